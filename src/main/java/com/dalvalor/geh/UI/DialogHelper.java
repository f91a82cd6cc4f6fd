package com.dalvalor.geh.UI;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows an alert with a title, a message and one OK button carrying the listener.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void showDialog(Context context, String title, String message,
                                  DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .show();
    }
}
