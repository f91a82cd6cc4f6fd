/*
 * Button handler for the dialog shown when the years response has too few entries; pressing it
 * finishes the GecmisActivity held by the load callback.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;

final class GecmisFinishListener implements DialogInterface.OnClickListener {

    final GecmisLoadCallback loadCallback;

    GecmisFinishListener(GecmisLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int id) {
        loadCallback.activity.finish();
    }
}
