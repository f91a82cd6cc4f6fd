/*
 * Handles a successful registration POST. Any text answer, whatever it says, shows the success
 * toast and then dismisses the registration dialog.
 */
package com.dalvalor.geh.UI;

import android.widget.Toast;

import com.dalvalor.geh.R;

/**
 * The member was stored: says so and closes the form.
 */
final class InsertMemberResponseListener implements com.android.volley.Response.Listener<String> {
    final DialogKayitOl dialog;

    InsertMemberResponseListener(DialogKayitOl dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(String response) {
        Toast.makeText(dialog.context, dialog.context.getString(R.string.kayitbasarili), Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
