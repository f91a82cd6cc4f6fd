/*
 * Adapts a list of members to participant rows showing full name, position, company and a profile
 * photo loaded through Picasso. Rows are recycled through convertView. Each bind rewrites every
 * text and restarts the image request, so no value from a previous member remains.
 */
package com.dalvalor.geh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvalor.geh.R;
import com.dalvalor.geh.model.Member;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public final class ParticipantAdapter extends BaseAdapter {
    Context context;
    List<Member> items;
    private LayoutInflater inflater;

    public ParticipantAdapter(Context context, List<Member> items) {
        this.inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getCount() {
        // Reads the list passed to the constructor directly, so changes to it show once the
        // adapter is notified.
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the row id, so ids do not stay with an item when the list
        // changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView,
                              ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = this.inflater.inflate(R.layout.listrow_katilimcilar, null);
        }
        TextView nameText = (TextView) view.findViewById(R.id.txtName);
        TextView companyText = (TextView) view.findViewById(R.id.txtCompany);
        TextView positionText = (TextView) view.findViewById(R.id.txtPosition);
        ImageView profileImage = (ImageView) view.findViewById(R.id.imgProfil);
        Member participant = this.items.get(position);

        // photo must not be null. Both branches fit the image and use the profil placeholder; only
        // the source differs: the photo string, or the profil drawable when photo is empty.
        if (!participant.photo.isEmpty()) {
            RequestCreator request = Picasso.with(this.context)
                    .load(participant.photo);
            // fit() sizes the image to the ImageView's measured bounds, which Picasso waits for
            // before loading.
            request.fit();
            request.placeholder(R.drawable.profil)
                    .into(profileImage, null);
        } else {
            RequestCreator request = Picasso.with(this.context).load(R.drawable.profil);
            request.fit();
            request.placeholder(R.drawable.profil).into(profileImage, null);
        }
        nameText.setText(participant.name + " " + participant.surname);
        positionText.setText(participant.position);
        companyText.setText(participant.company);
        return view;
    }

}
