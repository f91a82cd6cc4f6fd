package com.dalvalor.geh.activity;

import android.content.DialogInterface;
import android.view.View;

/**
 * The activity stays open and only the progress bar is hidden.
 */
final class HideProgressClickListener implements
DialogInterface.OnClickListener {
  final LanguageErrorListener languageErrorListener;

  HideProgressClickListener(LanguageErrorListener languageErrorListener) {
    this.languageErrorListener = languageErrorListener;
  }

  public final void onClick(DialogInterface dialogInterface, int i) {
    this.languageErrorListener.activity.pbar.setVisibility(View.INVISIBLE);
  }
}
