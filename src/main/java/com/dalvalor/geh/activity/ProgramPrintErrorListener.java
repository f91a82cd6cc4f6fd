package com.dalvalor.geh.activity;

/**
 * Only logs the error. The progress bar shown on the tap is not hidden here.
 */
final class ProgramPrintErrorListener implements
com.a.a.y {
  final ProgramItemWebViewClient owner;

  ProgramPrintErrorListener(ProgramItemWebViewClient owner) {
    this.owner = owner;
  }

  @Override
  public final void a(com.a.a.ae error) {
    error.printStackTrace();
  }
}
