/*
 * Closes the speaker detail activity when the no-connection dialog's button is pressed, reaching
 * the activity through the error listener that built this one.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;

final class KonusmaciDetayErrorDialogListener implements DialogInterface.OnClickListener {
    final KonusmaciDetayErrorListener errorListener;

    KonusmaciDetayErrorDialogListener(KonusmaciDetayErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        errorListener.activity.finish();
    }
}
