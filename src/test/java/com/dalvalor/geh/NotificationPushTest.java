/*
 * Covers the notification screen and the push registration that the splash starts. The first test
 * opens NotificationDialog with a message extra, expects that text in its alert, and expects the
 * positive button to finish the screen. The second lets the splash run for one second, takes the
 * service intent it started, runs RegistrationIntentService on it synchronously, and checks the
 * token saved in the default shared preferences. The @After hook zeroes the screen fields in
 * AppConfig, which are static, so later tests in the same JVM start from zero.
 */
package com.dalvalor.geh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.activity.NotificationDialog;
import com.dalvalor.geh.activity.SplashActivity;
import com.dalvalor.geh.gcm.RegistrationIntentService;
import com.google.android.gms.iid.InstanceID;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The notification screen (J20) and the push registration the splash starts. */
public class NotificationPushTest extends AppTest {
    @After
    public void resetScreen() { // the splash sets them
        AppConfig.screenWidth = 0;
        AppConfig.screenBucket = 0;
    }

    @Test
    public void notificationShowsMessageAndItsButtonCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationDialog.class)
                .putExtra("message", "Kayıtlar başladı");
        NotificationDialog screen = Robolectric.buildActivity(NotificationDialog.class, intent).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Kayıtlar başladı", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void registrationStartedBySplashStoresToken() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets the splash's delayed work run, including starting the registration service.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The intent the splash passed to startService; the service below is built from it
        // unchanged.
        Intent start = shadowOf(splash).getNextStartedService();
        // handleIntent runs on the test thread, so the token is already stored when it returns.
        Robolectric.buildIntentService(RegistrationIntentService.class, start).create().handleIntent();

        Application app = RuntimeEnvironment.getApplication();
        String token = PreferenceManager.getDefaultSharedPreferences(app).getString("token", "");
        // The token must start with this device's instance id followed by a colon; the message
        // argument shows the actual token if the check fails.
        assertTrue(token, token.startsWith(InstanceID.getInstance(app).getId() + ":"));
    }
}
