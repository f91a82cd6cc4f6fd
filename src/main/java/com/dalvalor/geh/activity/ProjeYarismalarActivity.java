/*
 * Lists projects of one kind and shows a detail panel for a tapped one. onCreate reads the "tip"
 * extra, picks the heading and typeId, and queues a GET tagged "projeler"; any other value falls
 * back through onBackPressed. The adapter wraps projects, which the request's handlers receive
 * this activity to work with. lyDetay acts as an overlay state: an item tap fills and shows it,
 * and both the back button and back key hide it first, leaving the activity only when it is
 * already hidden. onDestroy cancels requests with the tag.
 */
package com.dalvalor.geh.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.dalvalor.geh.App.App;
import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.TypefaceTextView;
import com.dalvalor.geh.adapter.CompetitionAdapter;
import com.dalvalor.geh.model.Session;
import com.dalvalor.geh.request.ApiGetRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProjeYarismalarActivity extends AppCompatActivity {
    /**
     * Read from the "tip" extra; it must be present, since contains is called on it directly.
     */
    String type;
    CompetitionAdapter adapter;
    List<Session> projects = new ArrayList<>();
    /**
     * 1 when tip contains "yarisma", 2 when it contains "sosyal", left at 0 otherwise.
     */
    int typeId;


    @Bind(R.id.listview)
    ListView listView;
    @Bind(R.id.pbarmain)
    View pbar;
    @Bind(R.id.txtYarismaDetay)
    TextView txtYarismaDetay;
    @Bind(R.id.txtYarismaBaslik2)
    TextView txtYarismaBaslik2;
    @Bind(R.id.txtYarismaBaslik)
    TextView txtYarismaBaslik;
    @Bind(R.id.txtBaslik)
    TextView txtBaslik;
    @Bind(R.id.lyYarismaDetay)
    LinearLayout lyDetay;
    @Bind(R.id.yarismabanner)
    ImageView yarismabanner;
    @Bind(R.id.actionbarTitle)
    TypefaceTextView abText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yarismalar);
        ButterKnife.bind(this);

        TextView footer = (TextView) findViewById(R.id.footertext);
        footer.setText(AppConfig.footerText);

        type = getIntent().getStringExtra("tip");
        // contains, not equals, so any value holding "yarisma" matches; "yarisma" is tested before
        // "sosyal".
        if (type.contains("yarisma")) {
            typeId = 1;
            txtBaslik.setText(getString(R.string.yarisma));
            loadProjects();
        } else if (type.contains("sosyal")) {
            typeId = 2;
            txtBaslik.setText(getString(R.string.sosyalsorumluluk));
            loadProjects();
        } else
            onBackPressed();

        abText.setText(getString(R.string.menuprojeler).toUpperCase(new Locale("tr")));

        // Wraps the same projects list object, so adapter and activity share one list.
        adapter = new CompetitionAdapter(getApplicationContext(), projects, null);
        listView.setAdapter(adapter);
    }

    public final void loadProjects() {
        // Only cityId goes into the URL; typeId is not sent.
        ApiGetRequest apiGetRequest = new ApiGetRequest("http://api.example/api/GetAllGehProjects/" + AppConfig.cityId,
                new ProjeYarismalarResponseHandler(this),
                new ProjeYarismalarErrorHandler(this));
        App.initQueue();
        App.addRequest(apiGetRequest, "projeler");
    }

    @OnItemClick(R.id.listview)
    void onItemClick(int position) {
        // The long description is rendered as HTML for the detail text, while title fills both headings.
        Spanned spanned = Html.fromHtml(projects.get(position).longDesc);

        txtYarismaBaslik.setText(projects.get(position).title);
        txtYarismaBaslik2.setText(projects.get(position).title);

        // A non-null image is required. An empty one skips the load and keeps the previous banner;
        // a height of 0 makes Picasso scale it to screen width while keeping the aspect ratio.
        if (!projects.get(position).image.isEmpty())
        Picasso.with(this).load(projects.get(position).image).resize(AppConfig.screenWidth, 0).into(yarismabanner, null);

        // If setting the Spanned fails, the fallback concatenates it into a plain String, dropping
        // its styling and links.
        try {
            txtYarismaDetay.setText(trimTrailingWhitespace(spanned));
        } catch (Exception ex) {
            txtYarismaDetay.setText("" + trimTrailingWhitespace(spanned));
        }
        // LinkMovementMethod makes the links in the HTML text tappable.
        txtYarismaDetay.setMovementMethod(LinkMovementMethod.getInstance());
        lyDetay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Closes the detail panel first; a second press leaves the activity.
        if (lyDetay.getVisibility() == View.VISIBLE)
            lyDetay.setVisibility(View.INVISIBLE);
        else
            super.onBackPressed();
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        // The else path calls onBackPressed, which checks lyDetay again, so this behaves the same
        // as the back key.
        if (lyDetay.getVisibility() == View.VISIBLE)
            lyDetay.setVisibility(View.INVISIBLE);
        else
            onBackPressed();
    }

    @Override
    protected void onDestroy() {
        App.cancelPendingRequests("projeler");
        // Pending "projeler" requests are cancelled before the views are unbound.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * Returns source without trailing whitespace, or "" for null. For "ab \n" (length 4), i steps
     * to 3 ('\n'), 2 (' '), then 1 ('b' stops the loop), giving subSequence(0, 2) = "ab". An
     * all-whitespace input runs i down to -1 and yields an empty sequence.
     */
    private static CharSequence trimTrailingWhitespace(CharSequence source) {

        if (source == null)
            return "";

        int i = source.length();

        // step back past the trailing whitespace
        while (--i >= 0 && Character.isWhitespace(source.charAt(i))) {
        }

        // i is the index of the last kept character, so the end bound is i + 1.
        return source.subSequence(0, i + 1);
    }

}
