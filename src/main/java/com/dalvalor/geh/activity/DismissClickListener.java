/*
 * Dialog button handler whose onClick is empty, so a press does only what the dialog itself does
 * on any button press.
 */
package com.dalvalor.geh.activity;

import android.content.DialogInterface;

final class DismissClickListener implements
DialogInterface.OnClickListener {
  final ProgramActivity activity;

  DismissClickListener(ProgramActivity activity) {
    this.activity = activity;
  }

  public final void onClick(DialogInterface dialogInterface, int i) {}
}
