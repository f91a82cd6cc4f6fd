/*
 * Shows social media pages inside an embedded WebView. onClick loads a fixed URL for the tapped id
 * and reveals the WebView. Back, from the key or the button, first hides the WebView, blanks it
 * and clears its history, and leaves the activity only when the WebView is already hidden.
 * onCreate registers this activity as click listener for back only; the WebView itself is looked
 * up with findViewById rather than bound.
 */
package com.dalvalor.geh.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.TypefaceTextView;

import java.util.Locale;

public class SosyalMedyaActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Found with findViewById in onCreate, so ButterKnife.unbind does not clear it.
     */
    WebView webView;

    @Bind(R.id.pbarmain)
    View pbar;
    @Bind(R.id.actionbarTitle)
    TypefaceTextView abText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sosyal_medya);
        ButterKnife.bind(this);

        TextView footer = (TextView) findViewById(R.id.footertext);
        footer.setText(AppConfig.footerText);

        abText.setText(getString(R.string.menusosyalmedya).toUpperCase(new Locale("tr")));

        pbar.setVisibility(View.INVISIBLE);

        webView = (WebView) findViewById(R.id.sosyalWeb);
        // JavaScript is enabled and pinch zoom works without the on-screen zoom buttons.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);


        // Set before any URL is loaded.
        webView.setWebViewClient(new SosyalMedyaWebViewClient(this));

        findViewById(R.id.back).setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Loading about:blank and clearing history leave the next opened link starting from an
        // empty page with no back history.
        if (webView.getVisibility() == View.VISIBLE) {
            webView.setVisibility(View.INVISIBLE);
            webView.loadUrl("about:blank");
            webView.clearHistory();
        } else
            super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Each link case loads its URL before making the WebView visible; unknown ids fall to
            // the default and do nothing.
            case R.id.back:
                onBackPressed();
                break;
            case R.id.some:
                webView.loadUrl("http://www.exampleorg.example/anasayfa");
                webView.setVisibility(View.VISIBLE);
                break;
            case R.id.facebook:
                webView.loadUrl("https://www.facebook.com/exampleorg");
                webView.setVisibility(View.VISIBLE);

                break;
            case R.id.twitter:
                webView.loadUrl("https://twitter.com/exampleorg");
                webView.setVisibility(View.VISIBLE);
                break;
            case R.id.google:
                webView.loadUrl("https://plus.google.com/u/0/+exampleorg/posts");
                webView.setVisibility(View.VISIBLE);
                break;
            case R.id.instagram:
                webView.loadUrl("https://www.instagram.com/exampleorg/");
                webView.setVisibility(View.VISIBLE);
                break;
            case R.id.linkedin:
                webView.loadUrl("https://tr.linkedin.com/in/exampleorg/tr");
                webView.setVisibility(View.VISIBLE);
                break;
            case R.id.youtube:
                webView.loadUrl("https://www.youtube.com/user/exampleorg");
                webView.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }


    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

}
