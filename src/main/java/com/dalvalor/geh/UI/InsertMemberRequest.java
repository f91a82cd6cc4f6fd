/*
 * Sends the registration form as a POST whose answer is read as text. Volley calls getParams when
 * it builds the body, so the fields sent are the dialog's formParams at send time, not at
 * construction.
 */
package com.dalvalor.geh.UI;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * POSTs the registration form's fields; the answer is text.
 */
final class InsertMemberRequest extends StringRequest {
    final DialogKayitOl dialog;

    InsertMemberRequest(DialogKayitOl dialog, String url, Response.Listener<String> listener,
                        Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        this.dialog = dialog;
    }

    @Override
    protected Map<String, String> getParams() {
        return dialog.formParams;
    }
}
