package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for Google Play services' InstanceID (a service this host can't reach): an id made
 * once for the install and kept in its own preferences; a token names that id, the sender and the
 * scope.
 */
public class InstanceID {
    private final SharedPreferences prefs;

    private InstanceID(Context context) {
        prefs = context.getSharedPreferences("InstanceID", Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context.getApplicationContext());
    }

    public String getId() {
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).commit();
        }
        return id;
    }

    public String getToken(String authorizedEntity, String scope) throws IOException {
        return getId() + ":" + authorizedEntity + ":" + scope;
    }
}
