/*
 * Lists competition projects and shows one of them in a detail panel. onCreate binds the views,
 * starts the project request, puts an adapter over the shared projects list and registers a global
 * layout listener on the banner. A list tap picks one of three outcomes by content: inline HTML
 * text opens the detail panel, otherwise a PDF link is downloaded as bytes, otherwise an image
 * link opens a full screen image activity. System back and the back button both close the open
 * panel before leaving the screen.
 */
package com.dalvalor.geh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.dalvalor.geh.model.Profile;
import com.dalvalor.geh.request.ApiGetRequest;
import com.dalvalor.geh.request.ByteArrayRequest;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UyeActivity extends AppCompatActivity {

    /**
     * Size given to the banner when a project with an image is opened; this class never assigns
     * them itself.
     */
    int bannerWidth, bannerHeight;

    /**
     * Created empty and shared: the adapter made in onCreate wraps this same list, so adding to it
     * and notifying the adapter updates the screen.
     */
    List<Profile> projects = new ArrayList<>();
    CompetitionAdapter projectAdapter;
    Intent detailIntent;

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
    @Bind(R.id.altheader)
    RelativeLayout altheader;
    @Bind(R.id.header)
    RelativeLayout header;
    @Bind(R.id.actionbarTitle)
    TypefaceTextView abText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yarismalar);
        ButterKnife.bind(this);
        TextView footertext = (TextView) findViewById(R.id.footertext);
        footertext.setText(AppConfig.footerText);
        txtBaslik.setText(getString(R.string.menupharmetic));
        loadProjects();
        abText.setText(getString(R.string.menupharmetic).toUpperCase(new Locale("tr")));
        header.setBackgroundColor(getResources().getColor(R.color.uyeSearchBG));
        projectAdapter = new CompetitionAdapter(getApplicationContext(), null, projects);
        listView.setAdapter(projectAdapter);
        yarismabanner.getViewTreeObserver().addOnGlobalLayoutListener(new UyeGlobalLayoutListener(this));
    }

    public final void loadProjects() {
        ApiGetRequest request = new ApiGetRequest("http://events.example/api/pgedProjects/1",
                new UyeListResponseHandler(this), new UyeErrorHandler(this));
        App.initQueue();
        App.addRequest(request, "projeler");
    }

    @OnItemClick(R.id.listview)
    void onItemClick(int position) {

        // Taps are ignored while the detail panel is open.
        if (lyDetay.getVisibility() != View.VISIBLE) {

            // The text is trimmed first, so whitespace-only content counts as empty and falls
            // through to the PDF and image checks.
            if (!projects.get(position).textContent.trim().isEmpty()) {
                Spanned spanned = Html.fromHtml(projects.get(position).textContent);

                txtYarismaBaslik.setText(projects.get(position).title);

                // A 0 by 0 layout collapses altheader while the detail is shown.
                altheader.setLayoutParams(new LinearLayout.LayoutParams(0, 0));

                // values of 26 characters or fewer count as missing
                if (projects.get(position).image.length() - 26 > 0) {
                    // Example: a 30-character image value gives 30 - 26 = 4 > 0, so it loads
                    // resized to the banner size and centred inside; one of 26 characters gives 0
                    // and the else branch sets the banner's height to 0. This check uses the
                    // untrimmed length.
                    yarismabanner.setLayoutParams(new LinearLayout.LayoutParams(bannerWidth, bannerHeight));
                    Picasso.with(this).load(projects.get(position).image).placeholder(R.drawable.loading).resize(bannerWidth, bannerHeight).centerInside().into(yarismabanner);
                } else {
                    yarismabanner.setLayoutParams(new LinearLayout.LayoutParams(bannerWidth, 0));
                }

                // Html.fromHtml output can end in newlines from closing block tags such as p,
                // which trimTrailingWhitespace removes before display.
                txtYarismaDetay.setText(trimTrailingWhitespace(spanned));
                // Makes the links in the spanned text respond to taps.
                txtYarismaDetay.setMovementMethod(LinkMovementMethod.getInstance());

                lyDetay.setVisibility(View.VISIBLE);

            } else {

                // The same 26-character rule applies to pdf, measured after trimming.
                if (projects.get(position).pdf.trim().length() - 26 > 0) {

                    // The progress bar is shown before the download is queued.
                    pbar.setVisibility(View.VISIBLE);
                    ByteArrayRequest pdfRequest = new ByteArrayRequest(projects.get(position).pdf,
                            new UyePdfResponseHandler(this), new UyeErrorLogger(this));
                    App.initQueue();
                    // pgedProjeler is the tag onDestroy cancels; the project list request uses a
                    // different tag, projeler.
                    App.addRequest(pdfRequest, "pgedProjeler");

                } else {

                    if (projects.get(position).image.trim().length() - 26 > 0) {

                        detailIntent = new Intent(getApplicationContext(), FullScreenImage.class);
                        // The extra carries the untrimmed image string, although the check above
                        // used its trimmed length.
                        detailIntent.putExtra("imgUrl", projects.get(position).image);
                        startActivity(detailIntent);

                    }
                }
            }
        }
    }

    /**
     * Returns source without trailing whitespace, and null as an empty string. Example: for "ab  "
     * (length 4), i steps down from 3 to 1, where b stops the loop, then ++i gives 2 and the
     * result is "ab". An all-whitespace or empty source drives i to -1, giving an empty result.
     * subSequence on a spanned value keeps its spans, so links survive.
     */
    private static CharSequence trimTrailingWhitespace(CharSequence source) {

        if (source == null) return "";
        int i = source.length();
        do {
            --i;
            if (i < 0) break;
        } while (Character.isWhitespace(source.charAt(i)));
        ++i;
        return source.subSequence(0, i);
    }

    @Override
    public void onBackPressed() {

        // Back closes the detail panel first; the activity itself closes only when the panel is
        // already hidden.
        if (lyDetay.getVisibility() == View.VISIBLE) {
            lyDetay.setVisibility(View.INVISIBLE);
        } else {
            super.onBackPressed();
        }

    }

    @OnClick({R.id.back})
    public void onClick(View v) {

        // The panel check is made here too, so the back button acts the same as system back.
        if (lyDetay.getVisibility() == View.VISIBLE) {
            lyDetay.setVisibility(View.INVISIBLE);
        } else {
            onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {

        // Only downloads tagged pgedProjeler are cancelled here; a pending request tagged projeler
        // is left alone.
        App.cancelPendingRequests("pgedProjeler");
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
