/*
 * A Volley GET that skips parsing. The response body goes unchanged to the listener on delivery.
 */
package com.dalvalor.geh.request;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

/**
 * A GET whose answer is handed on as the raw bytes, e.g. a PDF to save.
 */
public class ByteArrayRequest extends Request<byte[]> {
    private final Response.Listener<byte[]> listener;

    public ByteArrayRequest(String url, Response.Listener<byte[]> listener,
                            Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        // The cache entry is built from the HTTP headers, so the queue's disk cache may store and
        // reuse these bytes as the headers allow.
        return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(byte[] response) {
        listener.onResponse(response);
    }
}
