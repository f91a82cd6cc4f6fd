/*
 * Shows a searchable list of participants or speakers, chosen by the "tip" extra. When it contains
 * "uyeler", onCreate applies member styling and requests getparticipants directly; otherwise it
 * applies speaker styling and calls loadSpeakers. Both paths send a GET tagged "uyekonusma" with
 * listeners holding this activity, and onDestroy passes that tag to App.cancelPendingRequests.
 * Search typing and item taps go to listeners that also receive this activity.
 */
package com.dalvalor.geh.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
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
import com.dalvalor.geh.adapter.ParticipantAdapter;
import com.dalvalor.geh.model.Member;
import com.dalvalor.geh.request.ApiGetRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class KonusmaciActivity extends android.support.v7.app.AppCompatActivity {

    String type;
    @Bind(R.id.listKullanicilar)
    ListView listUyeKonusmaci;
    @Bind(R.id.edtKullaniciAra)
    EditText edtSearch;
    /**
     * Only allSpeakers starts as an empty list; speakers starts null.
     */
    List<Member> speakers, allSpeakers = new ArrayList<Member>();
    ParticipantAdapter adapter;
    @Bind(R.id.rlsearch)
    RelativeLayout rlsearch;

    @Bind(R.id.pbarmain)
    View pbar;
    @Bind(R.id.actionbarTitle)
    TypefaceTextView abText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_sponsorlar layout, which must hold every id bound here.
        setContentView(R.layout.activity_sponsorlar);
        ButterKnife.bind(this);

        ((TextView) findViewById(R.id.footertext)).setText(AppConfig.footerText);

        // getStringExtra returns null when "tip" is absent, and the contains call then throws, so
        // every launcher must supply it.
        type = getIntent().getStringExtra("tip");
        if (type.contains("uyeler")) {
            abText.setText(getString(R.string.menupharmetic).toUpperCase(new Locale("tr")));
            rlsearch.setBackgroundColor(getResources().getColor(R.color.uyeSearchBG));
            listUyeKonusmaci.setDivider(new ColorDrawable(getResources().getColor(R.color.uyeSearchBG)));
            listUyeKonusmaci.setDividerHeight(1);
            edtSearch.setHint(getString(R.string.uyeara));

            ApiGetRequest getParticipantsRequest = new ApiGetRequest("http://service.example/api/getparticipants/" + AppConfig.projectId + "/" + AppConfig.periodId, successListener(), errorListener());

            App.addRequest(getParticipantsRequest, "uyekonusma");
        } else {
            abText.setText(getString(R.string.menukonusmacilar).toUpperCase(new Locale("tr")));
            rlsearch.setBackgroundColor(getResources().getColor(R.color.konusmaciSearchBG));
            edtSearch.setHint(getString(R.string.konusmaciara));
            listUyeKonusmaci.setDivider(new ColorDrawable(getResources().getColor(R.color.konusmaciSearchBG)));
            listUyeKonusmaci.setDividerHeight(1);
            loadSpeakers();
        }
        // An empty Intent handed to the item-click listener.
        final Intent i = new Intent();
        listUyeKonusmaci.setOnItemClickListener(new KonusmaciItemClickListener(this, i));
        edtSearch.addTextChangedListener(new SearchTextWatcher(this));
    }


    public final void loadSpeakers() {
        // From onCreate this runs only when type lacks "uyeler", so the path becomes getspeakers/;
        // a type containing it would give the same getparticipants URL as the other branch.
        ApiGetRequest getSpeakersRequest = new ApiGetRequest("http://service.example/api/" + (type.contains("uyeler") ? "getparticipants/" : "getspeakers/") + AppConfig.projectId + "/" + AppConfig.periodId, successListener(), errorListener());
        App.addRequest(getSpeakersRequest, "uyekonusma");
    }

    /**
     * Each call makes a new listener bound to this activity.
     */
    private com.android.volley.Response.Listener<JSONArray> successListener() {
        return new SpeakerListCallback(this);
    }

    private com.android.volley.Response.ErrorListener errorListener() {
        return new SpeakerErrorListener(this);
    }

    @OnClick(R.id.back)
    public void onClick(View v) {
        onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // Passes the tag both request paths use, before the views are unbound.
        App.cancelPendingRequests("uyekonusma");
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
