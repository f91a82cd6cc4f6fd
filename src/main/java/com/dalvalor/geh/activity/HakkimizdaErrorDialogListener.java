/*
 * Button handler for HakkimizdaErrorCallback's no-connection dialog; pressing it only hides the
 * activity's progress bar and leaves the screen open rather than finishing it.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;
import android.view.View;

final class HakkimizdaErrorDialogListener implements DialogInterface.OnClickListener {

    HakkimizdaErrorDialogListener(HakkimizdaErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        errorCallback.activity.pbar.setVisibility(View.INVISIBLE);
    }

    final HakkimizdaErrorCallback errorCallback;
}
