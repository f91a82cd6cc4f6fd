/*
 * Dialog button handler that calls finish on the NotificationDialog it holds, so any button wired
 * to it closes that screen.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;

final class NotificationDialogCloseListener implements
DialogInterface.OnClickListener {
  final NotificationDialog dialog;

  NotificationDialogCloseListener(NotificationDialog dialog) {
    this.dialog = dialog;
  }

  public final void onClick(DialogInterface di, int i) {
    this.dialog.finish();
  }
}
