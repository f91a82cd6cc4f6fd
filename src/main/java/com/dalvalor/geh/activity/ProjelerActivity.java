/*
 * Menu screen for choosing a project kind. Its yarisma and sosyal buttons open
 * ProjeYarismalarActivity with a "tip" extra naming the kind, and back leaves. Nothing is loaded
 * from the network, so the progress view is hidden as soon as the views are bound.
 */
package com.dalvalor.geh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.TypefaceTextView;

import java.util.Locale;

public class ProjelerActivity extends AppCompatActivity {

    @Bind(R.id.pbarmain)
    View pbar;
    @Bind(R.id.actionbarTitle)
    TypefaceTextView abText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projeler);
        ButterKnife.bind(this);

        TextView footer = (TextView) findViewById(R.id.footertext);
        footer.setText(AppConfig.footerText);

        abText.setText(getString(R.string.menuprojeler).toUpperCase(new Locale("tr")));

        // Hidden at once, since this screen queues no request.
        pbar.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.back, R.id.yarisma, R.id.sosyal})
    public void onClick(View v) {
        // The "tip" values passed here are the substrings ProjeYarismalarActivity checks for to
        // pick typeId 1 or 2.
        if (v.getId() == R.id.yarisma)
            startActivity(new Intent(this, ProjeYarismalarActivity.class).putExtra("tip", "yarisma"));
        else
        if (v.getId() == R.id.sosyal)
            startActivity(new Intent(this, ProjeYarismalarActivity.class).putExtra("tip", "sosyal"));

        // Checked separately, but the back id cannot match either branch above, so only one action
        // runs per tap.
        if (v.getId() == R.id.back)
            onBackPressed();
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

}
