package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

final class GecmisErrorCallback implements com.a.a.y {
    GecmisErrorCallback(GecmisActivity target) {
        activity = target;
    }


    /**
     * Type order matters here. An o error gets a dialog that closes the screen, an ad error
     * reloads the years, and any other error only shows a long toast.
     */
    public final void a(com.a.a.ae error) {
        if (!(error instanceof com.a.a.o)){
            if (error instanceof com.a.a.ad) {
                activity.loadYears();
            } else {
                Toast.makeText(activity, activity.getString(R.string.hata), 1).show();
            }
        }else {
            DialogHelper.showDialog(activity, activity.getString(R.string.hata2), activity.getString(R.string.internetyok), new GecmisErrorFinishListener(this));
        }


    }

    final GecmisActivity activity;
}
