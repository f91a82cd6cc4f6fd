/*
 * Shows one remote image, named by the launching Intent, in a TouchImageView loaded through
 * Picasso.
 */
package com.dalvalor.geh.activity;

import android.os.Bundle;

import com.dalvalor.geh.R;
import com.dalvalor.geh.UI.TouchImageView;
import com.squareup.picasso.Picasso;

public class FullScreenImage extends android.support.v7.app.AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        TouchImageView imgFullScreen = (TouchImageView) findViewById(R.id.fscImage);
        // The launching Intent must carry extras with an "imgUrl" string; with no extras getExtras
        // returns null and this line throws.
        String imgUrl = getIntent().getExtras().getString("imgUrl");

        Picasso.with(FullScreenImage.this)
                .load(imgUrl).into(imgFullScreen, null);
    }
}
