package com.dalvalor.geh.UI;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.dalvalor.geh.R;

/**
 * A failed request of the registration form shows the error toast.
 */
final class ErrorListener implements com.android.volley.Response.ErrorListener {
    final DialogKayitOl dialog;

    ErrorListener(DialogKayitOl dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(dialog.context, dialog.context.getString(R.string.hata), Toast.LENGTH_LONG).show();
    }
}
