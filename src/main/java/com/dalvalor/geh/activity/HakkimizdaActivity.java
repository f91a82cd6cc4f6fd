/*
 * Shows the about screen: a banner bitmap from AppConfig, the footer and two JavaScript-enabled
 * WebViews, each with its own client holding this activity. loadAbout sends a JSON request whose
 * callbacks also hold this activity. Back hides and blanks aboutBrowser when it is visible, and
 * only otherwise leaves the screen.
 */
package com.dalvalor.geh.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvalor.geh.App.App;
import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.TypefaceTextView;

import java.util.Locale;

import org.json.JSONObject;

public class HakkimizdaActivity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener {

    final String aboutUrl = "http://service.example/api/GetAbout/" + AppConfig.projectId + "/" + AppConfig.periodId;
    @Bind(R.id.pbarmain)
    View pbar;
    @Bind(R.id.actionbarTitle)
    TypefaceTextView abText;
    WebView webViewHakkinda, aboutBrowser;
    ImageView homeBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hakkimizda);
        ButterKnife.bind(this);
        pbar = findViewById(R.id.pbarmain);
        abText.setText(getString(R.string.menuhakkimizda).toUpperCase(new Locale("tr")));
        homeBanner = (ImageView) findViewById(R.id.homeBanner);
        // Shows whatever bitmap AppConfig holds at this moment; a null bitmap leaves the view
        // empty.
        homeBanner.setImageBitmap(AppConfig.bannerBitmap);

        ((TextView) findViewById(R.id.footertext)).setText(AppConfig.footerText);
        webViewHakkinda = (WebView) findViewById(R.id.webViewHakkinda);

        aboutBrowser = (WebView) findViewById(R.id.browser);
        aboutBrowser .getSettings().setBuiltInZoomControls(true);
        aboutBrowser .getSettings().setDisplayZoomControls(false);
        aboutBrowser .getSettings().setJavaScriptEnabled(true);
        aboutBrowser .setWebViewClient(new HakkimizdaProgressClient(this));

        webViewHakkinda.getSettings().setBuiltInZoomControls(true);
        webViewHakkinda.getSettings().setDisplayZoomControls(false);
        webViewHakkinda.getSettings().setJavaScriptEnabled(true);
        webViewHakkinda.setWebViewClient(new HakkimizdaWebViewClient(this));
        loadAbout();
    }

    @Override
    public void onBackPressed() {
        // While aboutBrowser is showing, back closes it instead of leaving: it is hidden, blanked
        // and its history cleared, and the progress bar is hidden as well.
        if (aboutBrowser.getVisibility() == View.VISIBLE) {
            aboutBrowser.setVisibility(View.INVISIBLE);
            aboutBrowser.loadUrl("about:blank");
            aboutBrowser.clearHistory();
            findViewById(R.id.pbarmain).setVisibility(View.INVISIBLE);
        } else {
            super.onBackPressed();
        }
    }


    @OnClick(R.id.back)
    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    public final void loadAbout() {
        // Response and error go to the two Hakkimizda callbacks, each given this activity.
        JSONObject aboutObject = new JSONObject();
        // Sent through addRequest without a tag, so onDestroy has nothing to cancel for it. The
        // empty JSONObject body makes it a POST.
        com.android.volley.toolbox.JsonObjectRequest request = new com.android.volley.toolbox.JsonObjectRequest(aboutUrl, aboutObject, new HakkimizdaLoadCallback(this), new HakkimizdaErrorCallback(this));
        App.addRequest(request);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

}
