package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;

/**
 * Errors of type NoConnectionError or TimeoutError are dropped silently. Any other error shows the
 * generic error toast.
 */
final class NetworkErrorListener implements com.android.volley.Response.ErrorListener{
	final MainActivity activity;

	NetworkErrorListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void onErrorResponse(com.android.volley.VolleyError error) {
        	if(error instanceof com.android.volley.NoConnectionError || error instanceof com.android.volley.TimeoutError){
        	}
        	else{
        		Toast.makeText(activity,activity.getString(R.string.hata)
        			,Toast.LENGTH_LONG).show();
        	}
		
	}

}
