/*
 * Button handler for the no-connection dialog raised by GecmisErrorCallback; pressing it finishes
 * the activity that callback holds and so leaves the years screen.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;

final class GecmisErrorFinishListener implements DialogInterface.OnClickListener {

    final GecmisErrorCallback errorCallback;

    GecmisErrorFinishListener(GecmisErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        errorCallback.activity.finish();
    }
}
