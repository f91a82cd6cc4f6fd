/*
 * Reads a JSON array of entries. An active entry with a Hashtag sets yearId, currentId, languageId
 * and hashtag in AppConfig, queues a page-content request under the "menu" tag and loads the menu.
 * An entry with Hakkimizda is passed to populateMenu. A JSON or null error shows the generic error
 * toast.
 */
package com.dalvalor.geh.activity;

import android.view.View;
import android.widget.Toast;

import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.App.App;
import com.dalvalor.geh.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class LanguageListCallback implements com.android.volley.Response.Listener<JSONArray> {
	final MainActivity activity;

	LanguageListCallback(MainActivity activity){
		this.activity=activity;
	}
	
	@Override
	public final void onResponse(JSONArray responseResult) {
        	try {
				for(int i =0;i<responseResult.length();i++){							
						JSONObject obj=responseResult.getJSONObject(i);
						// Entries with neither key are skipped. Reading a missing IsActive or ID
						// key throws JSONException, which stops the loop at that index.
						if(obj.has("Hashtag")){
							// Every active entry repeats these steps, so if several are active,
							// the last one's ID, LanguageID and Hashtag win. An inactive entry
							// only hides the progress bar.
							if(obj.getBoolean("IsActive")){
								AppConfig.yearId=""+obj.getInt("ID");
								AppConfig.currentId=AppConfig.yearId;
								// With yearId "3" the URL ends in "/ChangeLang/3/2". The reply
								// goes to StringResponseCallback under the "menu" tag.
								com.android.volley.toolbox.StringRequest aReq = new com.android.volley.toolbox.StringRequest(
							    		  "http://app.example/api/ChangeLang/" +AppConfig.yearId+"/2",
							    		  new StringResponseCallback(activity),
							    		  new NetworkErrorListener(activity)
							    		  );
									App.initQueue();
									App.addRequest(aReq, "menu");
									// languageId is set after the request URL is built, and that
									// URL does not use it.
									AppConfig.languageId=""+obj.getInt("LanguageID");
									AppConfig.hashtag=obj.getString("Hashtag");
									activity.loadMenu();
							}
							else{
								activity.pbar.setVisibility(View.INVISIBLE);
							}
						}
						else if(obj.has("Hakkimizda")){
							activity.populateMenu(obj);
						}
       			}
        	} catch (NullPointerException e) {
				e.printStackTrace();
				Toast.makeText(activity,activity.getString(R.string.hata)
	        			,Toast.LENGTH_LONG).show();
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(activity,activity.getString(R.string.hata)
	        			,Toast.LENGTH_LONG).show();
			}
	}

}
