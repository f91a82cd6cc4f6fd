package com.dalvalor.geh.activity;

/**
 * Only logs the error. The progress bar and screen are left unchanged.
 */
final class PrintErrorListener implements
com.a.a.y {
  final ProgramActivity activity;

  PrintErrorListener(ProgramActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void a(com.a.a.ae error) {
    error.printStackTrace();
  }
}
