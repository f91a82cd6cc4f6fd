package com.dalvalor.geh.activity;

import android.widget.Toast;

import com.dalvalor.geh.R;

/**
 * Errors of type o or ad are dropped silently. Any other error shows the generic error toast.
 */
final class NetworkErrorListener implements com.a.a.y{
	final MainActivity activity;

	NetworkErrorListener(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void a(com.a.a.ae error) {
        	if(error instanceof com.a.a.o || error instanceof com.a.a.ad){
        	}
        	else{
        		Toast.makeText(activity,activity.getString(R.string.hata)
        			,Toast.LENGTH_LONG).show();
        	}
		
	}

}
