package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

/**
 * Logs every error. For a NoConnectionError, shows a closing dialog. For a TimeoutError, calls
 * loadPrograms again. Otherwise shows a toast.
 */
final class ProgramErrorListener implements
com.android.volley.Response.ErrorListener {
  final ProgramActivity activity;

  ProgramErrorListener(ProgramActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onErrorResponse(com.android.volley.VolleyError error) {
    error.printStackTrace();
    if ((error instanceof com.android.volley.NoConnectionError)) {
      DialogHelper.showDialog(this.activity, this.activity.getString(R.string.hata2), this.activity.getString(R.string.internetyok), new ProgramFinishClickListener(this));
    } else if ((error instanceof com.android.volley.TimeoutError))
      this.activity.loadPrograms();
    else {
      Toast.makeText(this.activity, this.activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
    }
  }
}
