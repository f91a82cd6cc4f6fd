/*
 * A JsonArrayRequest with no changes: a GET to the url whose body is parsed as a JSON array for
 * the listener.
 */
package com.dalvalor.geh.request;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;

/**
 * A GET whose answer is a JSON array.
 */
public class ApiGetRequest extends JsonArrayRequest {
    public ApiGetRequest(String url, Response.Listener<JSONArray> listener,
                         Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
