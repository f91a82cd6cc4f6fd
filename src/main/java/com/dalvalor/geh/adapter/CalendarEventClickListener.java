/*
 * Click handler for one schedule item: it converts the item's start and finish strings to times
 * and opens the system calendar's event editor prefilled with them.
 */
package com.dalvalor.geh.adapter;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;

import com.dalvalor.geh.model.ContentItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

final class CalendarEventClickListener implements View.OnClickListener {
    final ScheduleAdapter adapter;
    final ContentItem item;

    CalendarEventClickListener(ScheduleAdapter adapter, ContentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Opens the calendar event editor prefilled from the item. If the start or finish date fails to parse,
     * the click does nothing.
     */
    @Override
    public final void onClick(View v) {
        try {
            // The pattern is day.month.year with 24-hour time and seconds. Parsing uses the
            // default time zone, and getTime() below yields epoch milliseconds.
            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
            Date start = format.parse(item.startDate);
            Date end = format.parse(item.finishDate);
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setData(CalendarContract.Events.CONTENT_URI);
            intent.putExtra("beginTime", start.getTime());
            intent.putExtra("endTime", end.getTime());
            // allDay 0 makes a timed event that spans exactly beginTime to endTime.
            intent.putExtra("allDay", 0);
            intent.putExtra("title", item.subject);
            intent.putExtra("displayColor", "#DA2015");
            // The description has three lines: subject, participant name and salon id.
            intent.putExtra("description",
                    item.subject + "\n" + item.participantName + "\n"
                            + item.salonId);
            intent.putExtra("eventLocation", item.salonId);
            adapter.context.startActivity(intent);
        } catch (ParseException e) {
        }
    }
}
