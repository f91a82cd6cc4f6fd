/*
 * Stores a non-empty string reply in AppConfig.pageContent. An empty reply leaves the earlier
 * content in place, and the activity is not touched.
 */
package com.dalvalor.geh.activity;

import com.dalvalor.geh.App.AppConfig;

final class StringResponseCallback implements com.android.volley.Response.Listener<String> {
	final MainActivity activity;

	StringResponseCallback(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void onResponse(String responseResult) {
    	if(!responseResult.isEmpty()){
    		AppConfig.pageContent=responseResult;
    	}
	}

}
