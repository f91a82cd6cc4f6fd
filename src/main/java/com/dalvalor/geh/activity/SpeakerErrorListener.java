package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

final class SpeakerErrorListener implements com.a.a.y {
    final KonusmaciActivity activity;

    SpeakerErrorListener(KonusmaciActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.a.a.ae volleyError) {
        if (volleyError instanceof com.a.a.o) {
            DialogHelper.showDialog(activity, activity.getString(R.string.hata2), activity.getString(R.string.internetyok),
                    new SpeakerErrorDialogListener(this));
        } else if (volleyError instanceof com.a.a.ad) {
            activity.loadSpeakers();
        } else {

            Toast.makeText(activity, activity.getString(R.string.hata), Toast.LENGTH_LONG).show();

        }
    }
}
