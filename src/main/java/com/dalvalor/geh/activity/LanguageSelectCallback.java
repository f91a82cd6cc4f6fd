package com.dalvalor.geh.activity;

import com.dalvalor.geh.App.AppConfig;

/**
 * A non-empty reply becomes the language id and the menu reloads. An empty reply changes nothing.
 */
final class LanguageSelectCallback implements com.a.a.z {
	final MainActivity activity;

	LanguageSelectCallback(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void a(Object response) {
		String responseResult=(String)response;
    	if(!responseResult.isEmpty()){
    		AppConfig.langId=responseResult;
    		activity.loadMenu();
    	}
	}

}
