/*
 * Shows an offers page in a JavaScript-enabled WebView with a fixed title and the app footer; the
 * back key and the back button step back through the page history before leaving the screen.
 */
package com.dalvalor.geh.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.TypefaceTextView;

import java.util.Locale;

public class FirsatActivity extends android.support.v7.app.AppCompatActivity {

    @Bind(R.id.webView)
    WebView browser;
    @Bind(R.id.pbarmain)
    View pbar;
    @Bind(R.id.actionbarTitle)
    TypefaceTextView abText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses activity_campaign, so every id bound here must exist in that layout.
        setContentView(R.layout.activity_campaign);
        ButterKnife.bind(this);
        // Uses an English locale, so i upper-cases to I, unlike the Turkish-locale titles on the
        // other screens.
        abText.setText(getString(R.string.menufirsat).toUpperCase(new Locale("en")));

        ((TextView) findViewById(R.id.footertext)).setText(AppConfig.footerText);

        browser.getSettings().setBuiltInZoomControls(true);
        browser.getSettings().setDisplayZoomControls(false);
        browser.getSettings().setJavaScriptEnabled(true);
        browser.setWebViewClient(new FirsatWebViewClient(this));
        browser.loadUrl("http://www.offers.example/index.html");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onBackPressed() {
        if (browser.canGoBack()) {
            browser.goBack();
        } else {
            // Replaces the current page with a blank one before the activity closes.
            browser.loadUrl("about:blank");
            super.onBackPressed();
        }
    }

    @OnClick(R.id.back)
    public void onClick(View v) {
        onBackPressed();
    }
}
