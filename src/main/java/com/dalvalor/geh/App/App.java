package com.dalvalor.geh.App;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * The application: holds the one Volley queue that every screen sends its requests through.
 */
public class App extends Application {
    private static App instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Makes the queue on first use; later calls keep the same queue.
     */
    public static void initQueue() {
        if (instance.requestQueue == null) {
            // Built from HttpURLConnection (HurlStack) directly: Volley.newRequestQueue also links
            // the Apache HTTP client, which current Android no longer ships.
            instance.requestQueue = new RequestQueue(
                    new DiskBasedCache(new File(instance.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            instance.requestQueue.start();
        }
    }

    /**
     * The tag lets cancelPendingRequests drop the request when its screen closes.
     */
    public static void addRequest(Request<?> request, String tag) {
        request.setTag(tag);
        addRequest(request);
    }

    public static void addRequest(Request<?> request) {
        initQueue();
        instance.requestQueue.add(request);
    }

    public static void cancelPendingRequests(Object tag) {
        if (instance.requestQueue != null) {
            instance.requestQueue.cancelAll(tag);
        }
    }
}
