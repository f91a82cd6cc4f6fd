package com.dalvalor.geh;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalvalor.geh.activity.MainActivity;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The error branches the home's editions request shares with the other screens. */
public class NetworkErrorsTest extends AppTest {
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    @Test
    public void noConnectionShowsDialogThatCloses() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closed));
        MainActivity main = start();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        HomeTest.pressOk(main, R.string.internetyok);
    }

    @Test
    public void timeoutRetries() throws Exception {
        try (ServerSocket silent = new ServerSocket(0)) {
            List<Socket> held = new CopyOnWriteArrayList<>();
            new Thread(() -> {
                try {
                    while (true) held.add(silent.accept());
                } catch (Exception closed) {
                    // the test is over
                }
            }).start();
            System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
            MainActivity main = start();
            waitFor(() -> held.size() == 2); // Volley's own second try
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
            waitFor(() -> HomeTest.title(main, 0).length() > 0);
            assertEquals(1, server.requests().stream().filter(r -> r.endsWith("getyears/1")).count());
        }
    }

    @Test
    public void otherErrorToasts() throws Exception {
        server.data().getJSONArray("editions").put("not an edition");
        MainActivity main = start();
        waitForRequest("GET events.example/api/getyears/1");
        waitFor(() -> main.getString(R.string.hata).equals(ShadowToast.getTextOfLatestToast()));
    }
}
