/*
 * Error listener for the link downloads started by ProgramItemWebViewClient. It only prints the
 * stack trace and shows the user nothing.
 */
package com.dalvalor.geh.activity;

final class ProgramPrintErrorListener implements
com.android.volley.Response.ErrorListener {
  final ProgramItemWebViewClient owner;

  ProgramPrintErrorListener(ProgramItemWebViewClient owner) {
    this.owner = owner;
  }

  @Override
  public final void onErrorResponse(com.android.volley.VolleyError error) {
    error.printStackTrace();
  }
}
