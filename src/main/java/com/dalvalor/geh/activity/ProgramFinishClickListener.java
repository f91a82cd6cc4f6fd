/*
 * Dialog button handler that finishes the ProgramActivity reached through its
 * ProgramErrorListener, so the no-connection dialog's button closes the program screen.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;

final class ProgramFinishClickListener implements
DialogInterface.OnClickListener {
  final ProgramErrorListener programErrorListener;

  ProgramFinishClickListener(ProgramErrorListener programErrorListener) {
    this.programErrorListener = programErrorListener;
  }

  public final void onClick(DialogInterface dialogInterface, int i) {
    this.programErrorListener.activity.finish();
  }
}
