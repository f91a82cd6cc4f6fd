package com.dalvalor.geh.activity;

import com.dalvalor.geh.App.AppConfig;

/**
 * A non-empty reply becomes the year id (the same edition in the new language) and the menu
 * reloads. An empty reply changes nothing.
 */
final class LanguageSelectCallback implements com.android.volley.Response.Listener<String> {
	final MainActivity activity;

	LanguageSelectCallback(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void onResponse(String responseResult) {
    	if(!responseResult.isEmpty()){
    		AppConfig.yearId=responseResult;
    		activity.loadMenu();
    	}
	}

}
