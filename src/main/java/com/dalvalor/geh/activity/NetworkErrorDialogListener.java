package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;

/**
 * For a NoConnectionError, shows a dialog whose button closes the activity. For a TimeoutError,
 * calls loadYears again. Anything else shows a toast.
 */
final class NetworkErrorDialogListener implements com.android.volley.Response.ErrorListener{
	final MainActivity activity;

	NetworkErrorDialogListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void onErrorResponse(com.android.volley.VolleyError error) {
        	if(error instanceof com.android.volley.NoConnectionError){
        		DialogHelper.showDialog(activity, activity.getString(R.string.hata2), activity.getString(R.string.internetyok),new FinishOnClickListener(this));
        	}
        	else if(error instanceof com.android.volley.TimeoutError){
        		activity.loadYears();
        	}
        	else{
        		Toast.makeText(activity,activity.getString(R.string.hata)
        			,Toast.LENGTH_LONG).show();
        	}
		
	}

}
