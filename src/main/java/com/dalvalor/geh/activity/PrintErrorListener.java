/*
 * Volley error listener for ProgramActivity requests that only prints the stack trace. The user
 * sees no message and no screen state changes.
 */
package com.dalvalor.geh.activity;

final class PrintErrorListener implements
com.android.volley.Response.ErrorListener {
  final ProgramActivity activity;

  PrintErrorListener(ProgramActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onErrorResponse(com.android.volley.VolleyError error) {
    error.printStackTrace();
  }
}
