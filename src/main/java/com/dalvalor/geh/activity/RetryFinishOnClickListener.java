/*
 * Dialog button handler that finishes the MainActivity held by its NetworkErrorRetryListener. That
 * listener shows the dialog when a request fails for lack of a connection.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;

final class RetryFinishOnClickListener implements
DialogInterface.OnClickListener {
  final NetworkErrorRetryListener networkErrorRetryListener;

  RetryFinishOnClickListener(NetworkErrorRetryListener networkErrorRetryListener) {
    this.networkErrorRetryListener = networkErrorRetryListener;
  }

  public final void onClick(DialogInterface dialogInterface, int i) {
    this.networkErrorRetryListener.activity.finish();
  }
}
