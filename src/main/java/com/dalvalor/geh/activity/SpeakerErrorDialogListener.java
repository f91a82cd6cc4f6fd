/*
 * Closes the speaker list activity when the no-connection dialog's button is pressed, reaching it
 * through the error listener that built this one.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;

final class SpeakerErrorDialogListener implements DialogInterface.OnClickListener {
    final SpeakerErrorListener errorListener;

    SpeakerErrorDialogListener(SpeakerErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        errorListener.activity.finish();
    }
}
