package com.dalvalor.geh.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvalor.geh.R;
import com.dalvalor.geh.model.Profile;
import com.dalvalor.geh.model.Session;
import com.squareup.picasso.Picasso;

import java.util.List;

public final class CompetitionAdapter extends BaseAdapter {
    List<Session> competitions;
    List<Profile> races;
    private LayoutInflater inflater;
    Context context;

    /**
     * At least one list must be non-null. getCount and getItem use sessions when present, and
     * profiles otherwise.
     */
    public CompetitionAdapter(Context context, List<Session> sessions, List<Profile> profiles) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (sessions != null)
            competitions = sessions;
        if (profiles != null) {
            races = profiles;
        }
        this.context = context;
    }

    @Override
    public final int getCount() {
        return competitions != null ? competitions.size() : races.size();
    }

    @Override
    public final Object getItem(int position) {
        return competitions != null ? competitions.get(position) : races.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView,
                              ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.listrow_yarismalar, null);
        }
        TextView nameText = (TextView) view.findViewById(R.id.listName);
        ImageView profileImage = (ImageView) view.findViewById(R.id.imgProfil);
        ImageView nextImage = (ImageView) view.findViewById(R.id.next);
        if (competitions != null) {
            nameText.setText(competitions.get(position).title);
            Picasso.with(context).load(competitions.get(position).speaker)
                    .placeholder(R.drawable.loading)
                    .into(profileImage, null);
        }
        // When both lists are set, this block also runs and overwrites the session name and image.
        if (races != null) {
            // INVISIBLE hides the arrow but keeps its layout space.
            profileImage.setBackgroundColor(Color.TRANSPARENT);
            nextImage.setVisibility(View.INVISIBLE);
            nameText.setText(races.get(position).name);
            // Icon priority is title, then photo, then bio. photo and bio count only when longer
            // than 26 characters after trimming, e.g. 27 qualifies and 26 does not.
            if (!races.get(position).title.trim().isEmpty()) {
                Picasso.with(context).load(R.drawable.kayiticon2)
                        .into(profileImage, null);
            } else if (races.get(position).photo.trim().length() - 26 > 0) {
                Picasso.with(context).load(R.drawable.pdf2icon)
                        .into(profileImage, null);
            } else if (races.get(position).bio.trim().length() - 26 > 0) {
                Picasso.with(context).load(R.drawable.jpgicon)
                        .into(profileImage, null);
            } else {
                // No icon: a reused row's icon is cleared.
                Picasso.with(context).cancelRequest(profileImage);
                profileImage.setImageDrawable(null);
            }
        }
        return view;
    }
}
