package com.dalvalor.geh.activity;

import android.content.DialogInterface;
import android.view.View;

final class HakkimizdaErrorDialogListener implements DialogInterface.OnClickListener {

    HakkimizdaErrorDialogListener(HakkimizdaErrorCallback mHakkimizdaErrorCallback) {
        this.errorCallback = mHakkimizdaErrorCallback;
    }

    @Override
    public final void onClick(DialogInterface mDialogInterface, int id) {
        // Only hides the progress bar. Unlike the history screen, this screen stays open.
        errorCallback.activity.pbar.setVisibility(View.INVISIBLE);
    }

    final HakkimizdaErrorCallback errorCallback;
}
