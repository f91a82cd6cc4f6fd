/*
 * Shows the sponsor list. onCreate binds the views, styles the search bar and list, attaches a
 * search watcher and an item click listener, then requests the company list with handlers that
 * receive this activity. The web view webV acts as an overlay: back first hides and blanks it, and
 * only a second back leaves the screen. Requests carry a tag so onDestroy can cancel any still
 * pending.
 */
package com.dalvalor.geh.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvalor.geh.App.App;
import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.TypefaceTextView;
import com.dalvalor.geh.adapter.SponsorAdapter;
import com.dalvalor.geh.model.Member;
import com.dalvalor.geh.request.ApiGetRequest;

import java.util.List;
import java.util.Locale;

public class SponsorlarActivity extends AppCompatActivity {

    /**
     * Built once per instance from AppConfig's country and language as they stand when the
     * activity is constructed.
     */
    final String apiUrl = "http://events.example/api/getcompanies/" + AppConfig.country +"/"+ AppConfig.language;

    SponsorAdapter sponsorAdapter;
    List<Member> sponsors;
    List<Member> allSponsors;

    @Bind(R.id.listKullanicilar)
    ListView listUyeSponsorlar;
    @Bind(R.id.pbarmain)
    View pbar;
    @Bind(R.id.edtKullaniciAra)
    EditText edtSearch;
    @Bind(R.id.rlsearch)
    RelativeLayout rlsearch;
    @Bind(R.id.browser)
    WebView webV;

    @Bind(R.id.actionbarTitle)
    TypefaceTextView abText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsorlar);
        ButterKnife.bind(this);
        TextView footertext = (TextView) findViewById(R.id.footertext);
        footertext.setText(AppConfig.footerText);
        // Turkish locale, so a lowercase i uppercases to the dotted capital İ rather than a plain
        // I.
        abText.setText(getString(R.string.menusponsorlar).toUpperCase(new Locale("tr")));
        rlsearch.setBackgroundColor(getResources().getColor(R.color.sponsorSearchBG));
        edtSearch.setHint(getString(R.string.sponsorara));
        webV.getSettings().setBuiltInZoomControls(true);
        webV.getSettings().setDisplayZoomControls(false);
        webV.getSettings().setJavaScriptEnabled(true);
        listUyeSponsorlar.setDivider(new ColorDrawable(getResources().getColor(R.color.sponsorSearchBG)));
        // One-pixel dividers in the search bar's background colour.
        listUyeSponsorlar.setDividerHeight(1);
        edtSearch.addTextChangedListener(new SponsorlarSearchWatcher(this));
        listUyeSponsorlar.setOnItemClickListener(new SponsorlarItemClickListener(this));
        loadSponsors();
    }

    public final void loadSponsors() {
        ApiGetRequest request = new ApiGetRequest(apiUrl, new SponsorlarResponseHandler(this), new SponsorlarErrorHandler(this));
        App.initQueue();
        // This tag must match the one passed to cancelPendingRequests in onDestroy.
        App.addRequest(request, "sponsorlar");
    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (webV.getVisibility() == View.VISIBLE) {
            webV.setVisibility(View.INVISIBLE);
            // A fresh client is set before the blank page loads, so that load goes through it;
            // clearHistory then drops earlier pages from the overlay's back history.
            webV.setWebViewClient(new SponsorlarPageFinishedClient(this));
            webV.loadUrl("about:blank");
            webV.clearHistory();
            pbar.setVisibility(View.INVISIBLE);
        } else {
            // After unbind the bound fields are null, so nothing after this point may touch them;
            // onDestroy unbinds again.
            ButterKnife.unbind(this);
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        App.initQueue();
        App.cancelPendingRequests("sponsorlar");
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
