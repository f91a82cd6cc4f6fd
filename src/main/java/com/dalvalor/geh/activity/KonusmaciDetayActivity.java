/*
 * Shows the detail screen for one Member passed in the intent. It sets the header, chooses a
 * background color from the "tip" extra, loads the photo with Picasso and fills in the name,
 * company and position. It then sets up two WebViews and an empty schedule list. After that it
 * asks the API for the participant's details on the app-wide queue under the tag
 * "UyeKonusmaciDetay", and its response and error listeners get this activity. The back button
 * first closes the browser WebView if it is showing, and onDestroy cancels requests under the same
 * tag.
 */
package com.dalvalor.geh.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvalor.geh.App.App;
import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.TypefaceTextView;
import com.dalvalor.geh.adapter.ScheduleAdapter;
import com.dalvalor.geh.model.ContentItem;
import com.dalvalor.geh.model.Member;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KonusmaciDetayActivity extends AppCompatActivity {
    List<ContentItem> items = new ArrayList<ContentItem>();
    ScheduleAdapter adapter;
    @Bind(R.id.webViewDetay) WebView webview;
    @Bind(R.id.browser) WebView browser;
    @Bind(R.id.pbarmain) View pbar;
    @Bind(R.id.actionbarTitle) TypefaceTextView abText;
    @Bind(R.id.lnlydetay) LinearLayout lnDetayBg;
    @Bind(R.id.lstkonusmaciProg) ListView lstkonusmaciProg;
    String type;
    Member participant;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uyekonusmacidetay);
        ButterKnife.bind(this);
        // The Turkish locale makes upper-casing follow Turkish rules, so for example "i" becomes
        // "İ" rather than "I".
        abText.setText(getString(R.string.menukonusmacilar).toUpperCase(new Locale("tr")));

        Intent intent = getIntent();
        // The "tip" extra must be present: any value containing "uyeler" picks the members color,
        // and every other value picks the speakers color.
        type= getIntent().getStringExtra("tip");
        if(type.contains("uyeler")){
            lnDetayBg.setBackgroundColor(Color.parseColor(getString(R.string.colorpharmetic)));
        } else {
            lnDetayBg.setBackgroundColor(Color.parseColor(getString(R.string.colorkonusmacilar)));
        }
        // The "UyeKonusmaciDetay" extra must hold a Member, because the photo, text fields and
        // request URL below all read from participant.
        participant = (Member) intent.getSerializableExtra("UyeKonusmaci");

        TextView txtName = (TextView) findViewById(R.id.txtName);
        TextView txtPosition = (TextView) findViewById(R.id.txtPosition);
        TextView txtCompany = (TextView) findViewById(R.id.txtCompany);
        ImageView imgViewPerson = (ImageView) findViewById(R.id.imgProfil);
        // Picasso throws IllegalArgumentException for an unusable photo path. The exception is
        // caught here, so the text fields are still filled and the image view keeps whatever the
        // layout gave it.
        try {
            Picasso.with(this)
                    .load(participant.photo)
                    .fit()
                    .placeholder(R.drawable.profil)
                    .into(imgViewPerson, null);
        }catch (IllegalArgumentException e){

        }


        txtName.setText(participant.name + " " + participant.surname);
        txtCompany.setText(participant.company);
        txtPosition.setText(participant.position);


        // Each WebView gets its own client class, built with this activity, and both have
        // JavaScript turned on. Only browser also gets pinch zoom, with the on-screen zoom buttons
        // hidden.
        webview.setWebViewClient(new KonusmaciDetayUrlWebViewClient(this));
        browser.getSettings().setBuiltInZoomControls(true);
        browser.getSettings().setDisplayZoomControls(false);
        browser.getSettings().setJavaScriptEnabled(true);
        browser.setWebViewClient(new KonusmaciDetayWebViewClient(this));
        webview.getSettings().setJavaScriptEnabled(true);
        // The adapter wraps the items list and starts empty, so the list view shows nothing until
        // items is filled and the adapter is notified.
        adapter = new ScheduleAdapter(this,items);
        lstkonusmaciProg.setAdapter(adapter);

        // This runs last, so the request starts only after every view, client and the adapter have
        // been set up.
        loadParticipantDetail();
    }

    public final void loadParticipantDetail()
    {
        String endPoint = "http://events.example/api/GetParticipantDetail/"+participant.id;
        com.android.volley.toolbox.JsonObjectRequest req = new com.android.volley.toolbox.JsonObjectRequest(endPoint, new KonusmaciDetayResponseListener(this), new KonusmaciDetayErrorListener(this));
        // initQueue comes before addRequest. The tag "UyeKonusmaciDetay" is the one onDestroy
        // cancels.
        App.initQueue();
        App.addRequest(req, "UyeKonusmaciDetay");
    }

    @OnClick(R.id.back)
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // While the browser view is showing, back only closes it. It loads a blank page and clears
        // the history so the next opening shows no stale page or back stack, then returns without
        // leaving the activity.
        if(browser.getVisibility() == View.VISIBLE){
            browser.setVisibility(View.INVISIBLE);
            browser.loadUrl("about:blank");
            browser.clearHistory();
            pbar.setVisibility(View.INVISIBLE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Views are unbound and this screen's pending requests are cancelled before the activity
        // is destroyed.
        ButterKnife.unbind(this);
        App.initQueue();
        App.cancelPendingRequests("UyeKonusmaciDetay");
        super.onDestroy();
    }
}
