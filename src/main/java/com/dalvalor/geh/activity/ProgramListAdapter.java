/*
 * List adapter that renders each ProgramData's content as HTML in a WebView row. Inflated rows are
 * recycled through a ProgramViewHolder stored as the row's tag. Each getView attaches a fresh
 * ProgramItemWebViewClient, so link taps in the row start downloads and the row's page load hides
 * the progress bar.
 */
package com.dalvalor.geh.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.dalvalor.geh.R;

import java.util.List;

final class ProgramListAdapter extends BaseAdapter {
	private List<ProgramData> items;
	private LayoutInflater inflater;
    final ProgramActivity activity;

    /**
     * Holds the holder of the row most recently bound. It is one field shared by all getView
     * calls, not kept per row.
     */
    ProgramViewHolder holder;
	/**
	 * items is stored as given, as a raw List. Every element must be a ProgramData, or the cast in
	 * getView fails with ClassCastException.
	 */
	public ProgramListAdapter(ProgramActivity activity, Context context, List items) {
        this.activity=activity;
		inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {		
		if (convertView == null) {
			//initialize the view holder
			holder = new ProgramViewHolder();
			convertView = inflater.inflate(R.layout.listitem, parent, false);
			holder.webView = (WebView) convertView.findViewById(R.id.textTitle);
                                    holder.layout=(LinearLayout)convertView.findViewById(R.id.programLY);
			convertView.setTag(holder);
		} else {
			//recycle the already inflated view 
			holder = (ProgramViewHolder) convertView.getTag();	
		}
                        // A new client is set on each bind, so a recycled row's WebView always
                        // reports to this adapter.
                        holder.webView.setWebViewClient(new ProgramItemWebViewClient(this));
		// A null base URL loads the HTML content with no page address behind it.
		holder.webView.loadDataWithBaseURL(null,items.get(position).content, "text/html", "UTF-8", null);
		return convertView;
	}

	@Override
	public final long getItemId(int position) {
		// Row ids are simply list positions.
		return position;
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final boolean hasStableIds() {
		return true;
	}
}
