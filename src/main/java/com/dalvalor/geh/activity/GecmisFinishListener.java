package com.dalvalor.geh.activity;

import android.content.DialogInterface;

final class GecmisFinishListener implements DialogInterface.OnClickListener {

    final GecmisLoadCallback loadCallback;

    GecmisFinishListener(GecmisLoadCallback mCallback) {
        loadCallback = mCallback;
    }

    @Override
    public final void onClick(DialogInterface mDialogInterface, int id) {
        // Closes the screen after the empty-history dialog is confirmed.
        loadCallback.activity.finish();
    }
}
