/*
 * Shows a list of schedule events fetched from the API. onCreate binds views, sets the footer and
 * a Turkish-uppercased title, then loadPrograms queues a GET tagged "program". populateList
 * rebuilds the rows from whatever is in events and hides the progress view. The progress view
 * doubles as a busy flag: onClick ignores every tap while it is visible, and the PDF button makes
 * it visible before queueing a byte download under the same tag. onDestroy cancels all requests
 * with that tag, which covers both the event list and the PDF download.
 */
package com.dalvalor.geh.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvalor.geh.App.App;
import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.DialogHelper;
import com.dalvalor.geh.UI.DialogKayitOl;
import com.dalvalor.geh.UI.TypefaceTextView;
import com.dalvalor.geh.model.Schedule;
import com.dalvalor.geh.request.ApiGetRequest;
import com.dalvalor.geh.request.ByteArrayRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProgramActivity extends AppCompatActivity {
    /**
     * Replaced with a new adapter on every populateList call.
     */
    ProgramListAdapter adapter;
    /**
     * Reused across rebuilds; populateList clears it before refilling.
     */
    List<ProgramData> programItems = new ArrayList<>();
    /**
     * Source data for populateList; events whose type is not 1 stay here but never become rows.
     */
    List<Schedule> events = new ArrayList<>();
    @Bind(R.id.actionbarTitle)
    TypefaceTextView abText;
    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.pbarmain)
    View pbar;

    // Rebuilds the list rows from the loaded events of type 1 and shows them
    static void populateList(ProgramActivity activity) {
        activity.programItems.clear();
        for (int i = 0; i < activity.events.size(); i++) {
            // Only events with type 1 become rows. Each row gets exactly one entry and the
            // event's HTML contents.
            if (activity.events.get(i).type == 1) {
                ProgramData programData = new ProgramData();
                ProgramSubItem entry = new ProgramSubItem();
                programData.title = activity.events.get(i).title;
                programData.content = activity.events.get(i).contents;
                entry.text = activity.events.get(i).title;
                programData.subItems.add(entry);
                activity.programItems.add(programData);
            }
        }
        // A fresh adapter is built and attached each time, so the list always shows the newly
        // rebuilt programItems.
        activity.adapter = new ProgramListAdapter(activity, activity.getApplicationContext(), activity.programItems);
        activity.listView.setAdapter(activity.adapter);
        activity.adapter.notifyDataSetChanged();
        // Hiding the progress view also lifts the tap guard in onClick.
        activity.pbar.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program);
        ButterKnife.bind(this);

        TextView footer = (TextView) findViewById(R.id.footertext);
        footer.setText(AppConfig.footerText);

        // The Turkish locale makes uppercasing map "i" to "İ" instead of "I".
        abText.setText(getString(R.string.menuprogram).toUpperCase(new Locale("tr")));

        loadPrograms();
    }


    public final void loadPrograms() {
        // The URL reads cityId and userId at call time, so it reflects AppConfig as it stands when
        // loadPrograms runs.
        ApiGetRequest getRequest = new ApiGetRequest("http://api.example/api/GetEvents/" + AppConfig.cityId + "/" + AppConfig.userId
                , new ProgramListCallback(this), new ProgramErrorListener(this));

        // initQueue is called before every addRequest in this activity.
        App.initQueue();
        App.addRequest(getRequest, "program");

    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        // Cancelling by the "program" tag drops both the event request and any PDF download still
        // queued.
        App.cancelPendingRequests("program");
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.gunler, R.id.salonlar, R.id.kayitol, R.id.programPdf})
    public void onClick(View v) {
        // Taps are ignored while the progress view is visible, e.g. during the initial load or a
        // PDF download.
        if (pbar.getVisibility() == View.VISIBLE) return;

        // No return follows, but the later id checks cannot match the back id, so only
        // onBackPressed runs.
        if (v.getId() == R.id.back)
            onBackPressed();

        if (v.getId() == R.id.kayitol) {
            // Registration opens when userId is in either list; otherwise a long toast says
            // registration is closed.
            if (AppConfig.openUsers.contains(AppConfig.userId) || AppConfig.enabledUsers.contains(AppConfig.userId)) {
                DialogKayitOl kayitOl = new DialogKayitOl(this);
                kayitOl.setCancelable(false);
                kayitOl.show();
                // Makes the dialog window's background transparent.
                kayitOl.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            } else {
                Toast.makeText(this, "Kayıt Kapanmıştır", Toast.LENGTH_LONG).show();
            }
        }
        if (v.getId() == R.id.programPdf) {
            // pdfLink must be non-null; an empty string shows the pdfYok dialog instead of
            // sending a request.
            if (AppConfig.pdfLink.length() > 0) {
                // Showing the progress view blocks further taps until it is hidden again.
                pbar.setVisibility(View.VISIBLE);

                ByteArrayRequest pdfRequest = new ByteArrayRequest(AppConfig.pdfLink,
                        new PdfDownloadCallback(this), new PrintErrorListener(this));
                App.initQueue();
                App.addRequest(pdfRequest, "program");


            } else
                DialogHelper.showDialog(this, "", getString(R.string.pdfYok), new DismissClickListener(this));
        }
    }
}
