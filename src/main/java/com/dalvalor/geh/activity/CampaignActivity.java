/*
 * Shows a campaign page in a JavaScript-enabled WebView under a fixed title and the app footer.
 * Both the device back key and the on-screen back button run onBackPressed, which walks back
 * through the page history first and leaves the screen only when no earlier page remains.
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

public class CampaignActivity extends android.support.v7.app.AppCompatActivity {

    @Bind(R.id.webView)
    WebView browser;
    @Bind(R.id.pbarmain)
    View pbar;
    @Bind(R.id.actionbarTitle)
    TypefaceTextView abText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign);
        // Must follow setContentView so the views exist; browser and abText stay null until it
        // runs.
        ButterKnife.bind(this);
        abText.setText(getString(R.string.campaignwall));

        ((TextView) findViewById(R.id.footertext)).setText(AppConfig.footerText);

        browser.getSettings().setBuiltInZoomControls(true);
        // Together with the previous line this allows pinch zoom but hides the on-screen zoom
        // buttons.
        browser.getSettings().setDisplayZoomControls(false);
        browser.getSettings().setJavaScriptEnabled(true);
        browser.setWebViewClient(new CampaignWebViewClient(this));
        browser.loadUrl("http://www.campaign.example/campaignwall.aspx");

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
            // Replaces the loaded page with a blank one so its content stops as the activity
            // closes.
            browser.loadUrl("about:blank");
            super.onBackPressed();
        }
    }

    @OnClick(R.id.back)
    public void onClick(View v) {
        onBackPressed();
    }
}
