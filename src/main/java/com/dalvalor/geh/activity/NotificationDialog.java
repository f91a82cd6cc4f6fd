/*
 * Shows the intent's "message" extra in a dialog with no title and gives its close listener this
 * activity.
 */
package com.dalvalor.geh.activity;

import android.app.Activity;
import android.os.Bundle;

import com.dalvalor.geh.UI.DialogHelper;

public class NotificationDialog extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String message = getIntent().getExtras().getString("message");

        DialogHelper.showDialog(this, null, message, new NotificationDialogCloseListener(this));
    }
}
