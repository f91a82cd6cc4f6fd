/*
 * Lists years for the configured project. onCreate hands the years list to the adapter, queues a
 * GET request tagged "gecmis" whose load and error callbacks hold this activity, and sets the item
 * click listener. onDestroy passes the same tag to App.cancelPendingRequests, and going back
 * always finishes with a custom slide animation.
 */
package com.dalvalor.geh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvalor.geh.App.App;
import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.TypefaceTextView;
import com.dalvalor.geh.model.Speaker;
import com.dalvalor.geh.request.ApiGetRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GecmisActivity extends android.support.v7.app.AppCompatActivity {

    @Bind(R.id.lvGecmisYil)
    ListView lvGecmis;
    @Bind(R.id.actionbarTitle)
    TypefaceTextView abText;
    @Bind(R.id.pbarmain)
    View pbar;
    GecmisAdapter adapter;
    /**
     * Fixed at construction from AppConfig.projectId.
     */
    final String yearsUrl = "http://service.example/api/getyears/" + AppConfig.projectId;

    /**
     * Created at field initialization so it exists before onCreate passes it to the adapter.
     */
    List<Speaker> years = new ArrayList<Speaker>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gecmis);
        ButterKnife.bind(this);
        abText.setText(getString(R.string.menugecmis).toUpperCase(new Locale("tr")));
        adapter = new GecmisAdapter(this, getApplicationContext(), years);
        lvGecmis.setAdapter(adapter);
        loadYears();
        lvGecmis.setOnItemClickListener(new GecmisItemClickListener(this));
    }

    public final void loadYears() {
        ApiGetRequest request = new ApiGetRequest(yearsUrl, new GecmisLoadCallback(this), new GecmisErrorCallback(this));
        App.addRequest(request, "gecmis");
    }

    @OnClick(R.id.back)
    public void onClick(View v) {
        onBackPressed();

    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        App.cancelPendingRequests("gecmis");
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Ends the screen directly instead of calling super, then sets the exit transition;
        // overridePendingTransition must come right after finish for the animation pair to apply.
        finish();
        overridePendingTransition(R.anim.right_to_left1, R.anim.right_to_left2);
    }
}
