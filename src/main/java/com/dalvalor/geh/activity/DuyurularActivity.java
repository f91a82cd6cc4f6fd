/*
 * Lists announcements for the configured project and period. onCreate gives the adapter a new
 * empty list, then loadAnnouncements queues a GET request tagged "duyurular" whose response and
 * error handlers each receive this activity. onDestroy passes the same tag to
 * App.cancelPendingRequests.
 */
package com.dalvalor.geh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvalor.geh.App.App;
import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.TypefaceTextView;
import com.dalvalor.geh.model.Option;
import com.dalvalor.geh.request.ApiGetRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DuyurularActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Evaluated once per instance at construction, so later changes to AppConfig.projectId or
     * periodId do not reach an existing activity.
     */
    final String announcementsUrl = "http://service.example/api/GetAnnouncements/" + AppConfig.projectId + "/"
            + AppConfig.periodId;
    @Bind(R.id.pbarmain)
    View pbar;
    List<Option> announcements;
    DuyurularAdapter adapter;
    @Bind(R.id.actionbarTitle)
    TypefaceTextView abText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duyurular);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.footertext)).setText(AppConfig.footerText);
        // With the Turkish locale a lowercase i upper-cases to İ rather than I.
        abText.setText(getString(R.string.menuduyurular).toUpperCase(new Locale("tr")));
        ListView listDuyurular = (ListView) findViewById(R.id.listDuyurular);
        announcements = new ArrayList<Option>();
        adapter = new DuyurularAdapter(this, this, announcements);
        listDuyurular.setAdapter(adapter);
        loadAnnouncements();
    }

    public final void loadAnnouncements() {
        ApiGetRequest request = new ApiGetRequest(announcementsUrl, new DuyurularResponseHandler(this), new DuyurularErrorHandler(this));
        App.addRequest(request, "duyurular");
    }


    @OnClick(R.id.back)
    public void onClick(View v) {
        onBackPressed();
    }

    /**
     * Returns source without trailing whitespace, or an empty string for null. For "ab  " the loop
     * stops with i at 1 and yields subSequence(0, 2) = "ab"; for all-whitespace or empty input i
     * ends at -1 and the result is empty.
     */
    public static CharSequence trimTrailingWhitespace(CharSequence source) {

        if (source == null)
            return "";

        int i = source.length();

        // loop back to the first non-whitespace character
        while (--i >= 0 && Character.isWhitespace(source.charAt(i))) {
        }

        return source.subSequence(0, i + 1);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        App.cancelPendingRequests("duyurular");
        super.onDestroy();

    }
}
