package com.dalvalor.geh.UI;

import android.view.ViewTreeObserver;

import com.dalvalor.geh.R;

/**
 * After the first layout keeps the heights of the "other job" fields, which onItemSelected
 * restores, then collapses them.
 */
final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DialogKayitOl dialog;

    AdLayoutListener(DialogKayitOl dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onGlobalLayout() {
        dialog.findViewById(R.id.txtAd).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        dialog.txtYazinizHeight = dialog.txtYaziniz.getHeight();
        dialog.edtYazinizHeight = dialog.edtYaziniz.getHeight();
        dialog.txtYaziniz.getLayoutParams().height = 0;
        dialog.edtYaziniz.getLayoutParams().height = 0;
        dialog.txtYaziniz.requestLayout();
        dialog.edtYaziniz.requestLayout();
    }
}
