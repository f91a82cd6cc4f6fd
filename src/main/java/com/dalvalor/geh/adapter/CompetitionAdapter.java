/*
 * Backs a list that shows either sessions or member projects in the same row layout. A session row
 * shows the title and loads shortDesc as an image address. A project row shows the title, hides
 * the arrow and picks an icon from the project's content fields. Whichever list is non-null
 * selects the mode, and sessions take precedence for count and items.
 */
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
    List<Profile> memberProjects;
    private LayoutInflater inflater;
    Context context;

    public CompetitionAdapter(Context context, List<Session> sessions, List<Profile> profiles) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null argument leaves its field null, which is how getCount and getItem pick the other
        // list.
        if (sessions != null)
            competitions = sessions;
        if (profiles != null) {
            memberProjects = profiles;
        }
        this.context = context;
    }

    @Override
    public final int getCount() {
        // Needs at least one list. When both are given, the count comes from sessions, and getView
        // fills each row from the session first, then overwrites the text and icon from the
        // profile at the same position.
        return competitions != null ? competitions.size() : memberProjects.size();
    }

    @Override
    public final Object getItem(int position) {
        return competitions != null ? competitions.get(position) : memberProjects.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView,
                              ViewGroup parent) {
        View view = convertView;
        // A null convertView means no recycled row, so a new one is inflated without attaching it
        // to parent.
        if (view == null) {
            view = inflater.inflate(R.layout.listrow_yarismalar, null);
        }
        TextView nameText = (TextView) view.findViewById(R.id.listName);
        ImageView profileImage = (ImageView) view.findViewById(R.id.imgProfil);
        ImageView nextImage = (ImageView) view.findViewById(R.id.next);
        if (competitions != null) {
            nameText.setText(competitions.get(position).title);
            // The loading drawable shows until the download finishes; the null callback means no
            // completion notice.
            Picasso.with(context).load(competitions.get(position).shortDesc)
                    .placeholder(R.drawable.loading)
                    .into(profileImage, null);
        }
        if (memberProjects != null) {
            // INVISIBLE hides the arrow but keeps its layout space.
            profileImage.setBackgroundColor(Color.TRANSPARENT);
            nextImage.setVisibility(View.INVISIBLE);
            nameText.setText(memberProjects.get(position).title);
            // Icon priority is text, then PDF, then image. The PDF and image count only when longer
            // than 26 characters after trimming, e.g. 27 qualifies and 26 does not.
            if (!memberProjects.get(position).textContent.trim().isEmpty()) {
                Picasso.with(context).load(R.drawable.kayiticon2)
                        .into(profileImage, null);
            } else if (memberProjects.get(position).pdf.trim().length() - 26 > 0) {
                Picasso.with(context).load(R.drawable.pdf2icon)
                        .into(profileImage, null);
            } else if (memberProjects.get(position).image.trim().length() - 26 > 0) {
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
