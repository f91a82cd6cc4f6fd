/*
 * Adapts schedule items to rows showing start and finish times, subject, and day with salon. Each
 * row also has an alarm icon whose click hands the item to CalendarEventClickListener for a
 * calendar entry.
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
import com.dalvalor.geh.model.ContentItem;

import java.util.List;

public final class ScheduleAdapter extends BaseAdapter {
    List<ContentItem> items;
    private LayoutInflater inflater;
    Context context;

    public ScheduleAdapter(Context context, List<ContentItem> items) {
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
        if (view == null)
            view = this.inflater.inflate(R.layout.listrow_konusprog, null);
        TextView timeText = (TextView) view
                .findViewById(R.id.txtSaat);
        TextView topicText = (TextView) view
                .findViewById(R.id.txtKonu);
        TextView hallText = (TextView) view
                .findViewById(R.id.txtSalon);
        ImageView alarmImage = (ImageView) view
                .findViewById(R.id.imgAlarm);
        ContentItem item = this.items
                .get(position);
        try {
            // A fresh listener per bind keeps a recycled row's alarm tied to its current item.
            // Because it is set first, it stays attached even if filling the texts fails.
            alarmImage.setOnClickListener(new CalendarEventClickListener(this, item));
            // Characters 10 to 15 of a dd.MM.yyyy HH:mm:ss string are a space followed by HH:mm,
            // so the two times appear on separate lines; each string needs at least 16 characters.
            timeText.setText(item.startDate.substring(10,16) + "\n" + item.finishDate.substring(10,16));
            topicText.setText(item.subject);
            hallText.setText(item.dayString + " - " + item.salonId);
            return view;
        } catch (NullPointerException e) {
            return view;
        }
        catch (IllegalArgumentException e) {
        }
        return view;
    }

}
