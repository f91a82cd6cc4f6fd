/*
 * Adapts members to sponsor rows with a name, a link shown without its scheme, and a logo loaded
 * through Picasso. Each bind rewrites the texts and restarts the image request on the recycled
 * row.
 */
package com.dalvalor.geh.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvalor.geh.R;
import com.dalvalor.geh.model.Member;
import com.squareup.picasso.Picasso;

import java.util.List;

public final class SponsorAdapter extends BaseAdapter {
    Context context;
    List<Member> items;
    private LayoutInflater inflater;

    public SponsorAdapter(Context context, List<Member> items) {
        this.inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = this.inflater.inflate(R.layout.listrow_sponsorlar, null);
        }
        TextView nameText = (TextView) view
                .findViewById(R.id.listName);
        TextView linkText = (TextView) view
                .findViewById(R.id.listLink);
        ImageView profileImage = (ImageView) view
                .findViewById(R.id.imgProfil);
        Member sponsor = this.items.get(position);

        linkText.setText(Html.fromHtml(sponsor.link.replace("http://", "").replace("https://", "")));
        nameText.setText(sponsor.name);

        // No photo (null or empty) clears a reused row's logo.
        try {
            // Exceptions thrown while building or starting the request are caught, and the row is
            // returned with its texts already set.
            Picasso.with(this.context).load(TextUtils.isEmpty(sponsor.photo) ? null : sponsor.photo)
                    .into(profileImage, null);
        } catch (NullPointerException e) {
        } catch (IllegalArgumentException e) {
        }
        return view;
    }
}
