/*
 * Binds a list of Speaker entries to rows in code, each a vertical LinearLayout with a grey label
 * above a full-width image. Rows are built once and then reused through convertView, which works
 * only because the label is added as child 0 and the image as child 1. Each bind sets the label
 * from AppConfig.languageId and the entry name. Picasso then loads the entry image, and
 * GecmisImageCallback hides the activity's progress bar once an image arrives.
 */
package com.dalvalor.geh.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.model.Speaker;

import java.util.List;

public final class GecmisAdapter
		extends BaseAdapter {

	private LayoutInflater inflater;
	Context context;

	public GecmisAdapter(GecmisActivity activity, Context context, List items) {
		this.activity = activity;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.context = context;
	}

	/**
	 * items must be non-null before the list first asks for a count, since size() is called
	 * directly.
	 */
	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	/**
	 * The row id is the position itself, so ids do not follow an entry if items is reordered.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		TextView txtTitle;
		ImageView imgIcon;
		LinearLayout canvas;

		if (convertView == null) {
			imgIcon = new ImageView(context);
			canvas = new LinearLayout(context);
			txtTitle = new TextView(context);
			LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			AbsListView.LayoutParams relativeParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			canvas.setLayoutParams(relativeParams);
			// Looks up an id resource named after the position, so position 3 looks up "gecmis3"
			// in the activity's package; getIdentifier gives 0 when no such id exists.
			String idx = "gecmis" + position;
			int ids = activity.getResources().getIdentifier(idx, "id", activity.getPackageName());
			canvas.setId(ids);
			canvas.setPadding(5, 5, 5, 5);
			txtTitle.setPadding(5, 5, 5, 5);
			txtTitle.setBackgroundColor(Color.parseColor("#e1e1e1"));
			txtTitle.setTextColor(Color.parseColor("#333333"));
			canvas.setOrientation(LinearLayout.VERTICAL);
			imgIcon.setLayoutParams(lparam);
			txtTitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			imgIcon.setScaleType(ImageView.ScaleType.FIT_XY);

			canvas.addView(txtTitle);
			canvas.addView(imgIcon);
		} else {
			// A reused row is taken to be the LinearLayout built above, with the label at child 0
			// and the image at child 1; changing the addView order breaks these casts.
			canvas = (LinearLayout) convertView;
			txtTitle = (TextView) ((LinearLayout) convertView).getChildAt(0);
			imgIcon = (ImageView) ((LinearLayout) convertView).getChildAt(1);
		}

		// languageId "1" picks the first label format. Any other value gives the English label.
		if (AppConfig.languageId.equals("1")) {
			txtTitle.setText(items.get(position).name + " yılı için tıklayınız");

		} else {
			txtTitle.setText("Click for " + items.get(position).name);
		}

		// Black replaces the #333333 set when the row was built, and this happens on every bind,
		// reused rows included.
		txtTitle.setTextColor(Color.BLACK);

		// A target height of 0 lets Picasso keep the image's aspect ratio while scaling it to
		// AppConfig.placeholder pixels wide.
		com.squareup.picasso.Picasso.with(context).load(items.get(position).image).resize(AppConfig.placeholder, 0).into(imgIcon, new GecmisImageCallback(this));

		return canvas;
	}

	final GecmisActivity activity;
 List<Speaker> items;
}
