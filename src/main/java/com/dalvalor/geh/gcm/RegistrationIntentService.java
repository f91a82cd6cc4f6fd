/*
 * Runs on the IntentService's worker thread and fetches this install's instance-ID token for
 * SENDER_ID with the GCM scope. It stores the token in the default SharedPreferences under
 * "token". An IOException only prints the stack trace and writes nothing.
 */
package com.dalvalor.geh.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

/**
 * Gets this install's push token and keeps it in the default SharedPreferences under "token".
 */
public class RegistrationIntentService extends IntentService {
    static final String SENDER_ID = "geh";

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            String token = InstanceID.getInstance(this).getToken(SENDER_ID, "GCM");
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("token", token).apply();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
