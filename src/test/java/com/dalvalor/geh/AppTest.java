package com.dalvalor.geh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import com.dalvalor.geh.App.App;
import com.dalvalor.geh.App.AppConfig;
import com.android.volley.RequestQueue;
import com.squareup.picasso.Picasso;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: a fresh back-end stand-in (the JVM's HTTP proxy) and fresh shared
 * state for each test, and a way to run the main looper until the answers have arrived.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        AppConfig.languageId = "1";
        AppConfig.yearId = "";
        AppConfig.pdfLink = "";
        AppConfig.bannerBitmap = null;
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        // Butter Knife's click debounce is static and re-enabled from the main looper, which the
        // last test may have left with the re-enabling runnable unrun.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
    }

    @After
    public void stopBackend() throws Exception {
        RequestQueue requestQueue = requestQueue();
        if (requestQueue != null) {
            requestQueue.stop();
        }
        server.stop();
    }

    /** Runs the main looper (Volley's and Picasso's answers arrive there) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app's Volley queue, or null before the first request. */
    private static RequestQueue requestQueue() throws Exception {
        Field queue = App.class.getDeclaredField("requestQueue");
        queue.setAccessible(true);
        return (RequestQueue) queue.get(App.getInstance());
    }

    /** Runs the main looper until every request the app has queued is answered and handled. */
    protected static void waitForAnswers() throws Exception {
        Field current = RequestQueue.class.getDeclaredField("mCurrentRequests");
        current.setAccessible(true);
        Set<?> requests = (Set<?>) current.get(requestQueue());
        waitFor(() -> {
            synchronized (requests) {
                return requests.isEmpty();
            }
        });
    }

    /** Points the app's requests at a port nobody listens on: they fail with a NoConnectionError. */
    protected static void proxyToClosedPort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
        }
    }

    /**
     * Starts a screen while the app's requests go to a socket that never answers; once Volley has
     * made its own second try (each times out after 2.5 s, then a TimeoutError reaches the app),
     * points them back at the back end, so the app's own retry gets an answer.
     */
    protected <T> T startTimingOut(Supplier<T> start) throws IOException {
        try (ServerSocket silent = new ServerSocket(0)) {
            List<Socket> held = new CopyOnWriteArrayList<>();
            new Thread(() -> {
                try {
                    while (true) held.add(silent.accept());
                } catch (IOException closed) {
                    // the socket is closed below
                }
            }).start();
            System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
            T screen = start.get();
            waitFor(() -> held.size() == 2);
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
            return screen;
        }
    }

    /** Waits until the back end has been asked for the path, e.g. "GET events.example/api/getyears/1". */
    protected void waitForRequest(String request) {
        waitFor(() -> server.requests().contains(request));
    }

    /** The first back hides the open panel and keeps the screen; the second closes it. */
    protected static void assertBackHidesThenCloses(Activity screen, View panel) {
        screen.onBackPressed();
        assertEquals(View.INVISIBLE, panel.getVisibility());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
