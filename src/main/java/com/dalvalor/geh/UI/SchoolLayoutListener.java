package com.dalvalor.geh.UI;

import android.view.ViewTreeObserver;

/**
 * After the first layout keeps the height of the school fields, which onItemSelected restores,
 * then collapses them.
 */
final class SchoolLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DialogKayitOl dialog;

    SchoolLayoutListener(DialogKayitOl dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onGlobalLayout() {
        dialog.rlOkul.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        dialog.rlOkulHeight = dialog.rlOkul.getHeight();
        dialog.rlOkul.getLayoutParams().height = 0;
        dialog.rlOkul.requestLayout();
    }
}
