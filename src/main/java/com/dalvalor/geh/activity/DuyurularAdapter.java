/*
 * Adapter for the announcement list. Each row is inflated once and then reused through
 * convertView, and every getView call recolours and refills it for its position. The items list is
 * kept as passed, not copied, so changes the owner makes to that list show once
 * notifyDataSetChanged is called.
 */
package com.dalvalor.geh.activity;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvalor.geh.R;
import com.dalvalor.geh.model.Option;

import java.util.List;

final class DuyurularAdapter extends BaseAdapter
{
	/**
	 * The activity supplies the colour resources; the context supplies the inflater and the
	 * Picasso instance used for the clock icons.
	 */
	public DuyurularAdapter(final DuyurularActivity activity, final Context context,
		final List items)
	{
		this.activity = activity;
		this.inflater = ((LayoutInflater) context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		this.items = items;
		this.context = context;
	}

	@Override
	public final int getCount()
	{
		return this.items.size();
	}

	@Override
	public final Object getItem(final int position)
	{
		return this.items.get(position);
	}

	@Override
	public final long getItemId(final int position)
	{
		// The id is just the position, so ids shift whenever entries are inserted or removed.
		return position;
	}

	@Override
	public final View getView(final int position, View convertView,
		final ViewGroup parent)
	{
		// Only a new row is inflated; a recycled convertView already has the listrow_duyurular
		// layout. A null parent means the list's layout params are not applied at inflate time.
		if (convertView == null)
		{
			convertView = this.inflater.inflate(R.layout.listrow_duyurular, null);
		}
		// Views are looked up on every call because no holder is cached on the row.
		final TextView txtDuyuruTarih = (TextView) convertView
			.findViewById(R.id.txtDuyuruTarih);
		final TextView txtDuyuruIcerik = (TextView) convertView
			.findViewById(R.id.txtDuyuruIcerik);
		final ImageView saatikon = (ImageView) convertView.findViewById(R.id.saatikon);
		final LinearLayout ly = (LinearLayout) convertView
			.findViewById(R.id.ly);
		// Rows alternate their colours and clock icon
		if (position % 2 == 0)
		{
			// Even positions (0, 2, 4…) use header2 text on a header1 background with saatbeyaz;
			// odd positions swap the two colours and use saatpembe. Both branches set every
			// property, because a reused row still carries the look of its previous position.
			txtDuyuruTarih.setTextColor(this.activity.getResources().getColor(
				R.color.duyurularheader2));
			ly.setBackgroundColor(this.activity.getResources().getColor(
				R.color.duyurularheader1));
			com.squareup.picasso.Picasso.with(this.context).load(R.drawable.saatbeyaz)
				.into(saatikon, null);
		}
		else
		{
			txtDuyuruTarih.setTextColor(this.activity.getResources().getColor(
				R.color.duyurularheader1));
			ly.setBackgroundColor(this.activity.getResources().getColor(
				R.color.duyurularheader2));
			com.squareup.picasso.Picasso.with(this.context).load(R.drawable.saatpembe)
				.into(saatikon, null);
		}

		// dateTime is shown exactly as received, with no parsing or formatting.
		txtDuyuruTarih.setText(this.items.get(position).dateTime);
		// description holds HTML; Html.fromHtml leaves trailing newlines after blocks, which
		// trimTrailingWhitespace strips.
		txtDuyuruIcerik.setText(DuyurularActivity.trimTrailingWhitespace(Html
			.fromHtml(this.items.get(position).description)));
		// Without LinkMovementMethod, links in the HTML text would show but not respond to taps.
		txtDuyuruIcerik.setMovementMethod(LinkMovementMethod.getInstance());

		return convertView;
	}

	private LayoutInflater inflater;
	Context context;
	List<Option> items;
	final DuyurularActivity activity;
}
