/*
 * Parses the project response into Session objects and appends those whose Type equals the
 * activity's typeId to projects. The adapter refresh and the hiding of pbar always run afterwards
 * in the finally block. An empty array shows the icerikyok dialog instead, and its button goes
 * back.
 */
package com.dalvalor.geh.activity;

import android.view.View;
import android.widget.Toast;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;
import com.dalvalor.geh.model.Session;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ProjeYarismalarResponseHandler implements com.android.volley.Response.Listener<JSONArray>
{
	ProjeYarismalarResponseHandler(final ProjeYarismalarActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onResponse(final JSONArray jArr)
	{
		// projects is not cleared first, so a later response adds to the entries already listed.
		if (jArr.length() > 0)
		{
			try
			{
				for (int i = 0; i < jArr.length(); i++)
				{
					final Session session = new Session();
					final JSONObject jObj = jArr.getJSONObject(i);
					session.id = jObj.getInt("ID");
					session.longDesc = jObj.getString("LongDesc");
					// Image comes as a relative path, and the content host is put in front of it
					// here.
					session.image = "http://content.example/" + jObj.getString("Image");
					session.shortDesc = jObj.getString("ShortDesc");
					session.title = jObj.getString("Title");
					session.publishDate = jObj.getString("PublishDate");
					// getInt throws JSONException when Type is missing or not numeric, which stops
					// the loop at that entry.
					session.type = jObj.getInt("Type");

					// Only items of the type shown by this screen are listed
					if (session.type == this.activity.typeId)
					{
						// For example, with typeId 2, an entry of Type 1 is parsed but never
						// added.
						this.activity.projects.add(session);
					}
				}
			}
			catch (final NullPointerException e)
			{
				// Each catch shows the same hata toast. Parsing stops at the failing entry, and
				// the entries before it stay.
				Toast.makeText(this.activity, this.activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
			}
			catch (final JSONException e)
			{
				Toast.makeText(this.activity, this.activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
			}
			catch (final Exception e)
			{
				Toast.makeText(this.activity, this.activity.getString(R.string.hata), Toast.LENGTH_LONG).show();
			}
			finally
			{
				// Entries added before a parse failure stay in projects and are shown too.
				this.activity.adapter.notifyDataSetChanged();
				this.activity.pbar.setVisibility(View.INVISIBLE);
			}
		}
		else
		{
			// In this branch pbar is not changed. The dialog button returns through onBackPressed.
			DialogHelper.showDialog(this.activity, null, this.activity.getString(R.string.icerikyok),
				new ProjeYarismalarEmptyClickListener(this));
		}
	}

	final ProjeYarismalarActivity activity;
}
