/*
 * Dialog button handler for the no-connection dialog that NetworkErrorDialogListener shows;
 * pressing it finishes the MainActivity reached through that listener, leaving the screen.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
  final NetworkErrorDialogListener networkErrorDialogListener;

  FinishOnClickListener(NetworkErrorDialogListener networkErrorDialogListener) {
    this.networkErrorDialogListener = networkErrorDialogListener;
  }

  public final void onClick(DialogInterface dialogInterface, int which) {
    networkErrorDialogListener.activity.finish();
  }
}
