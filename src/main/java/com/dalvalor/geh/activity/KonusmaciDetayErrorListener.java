package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

final class KonusmaciDetayErrorListener implements com.a.a.y {
    final KonusmaciDetayActivity activity;

    KonusmaciDetayErrorListener(KonusmaciDetayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.a.a.ae volleyError) {
        if (volleyError instanceof com.a.a.o) {
            DialogHelper.showDialog(activity, activity.getString(R.string.hata2), activity.getString(R.string.internetyok),
                    new KonusmaciDetayErrorDialogListener(this));
        } else if (volleyError instanceof com.a.a.ad) {

            activity.loadParticipantDetail();

        } else {

            Toast.makeText(activity, activity.getString(R.string.hata), Toast.LENGTH_LONG).show();

        }
    }
}
