/*
 * Splash screen: shows a full-screen image, stores the screen width in pixels and a size bucket in
 * AppConfig, then posts SplashNetworkRunnable to run after one second. The bucket is derived from
 * the width in dp, but a later assignment sets it to 4 for every screen. checkPlayServices is a
 * static helper that takes the activity, returning true only for a zero result code. onResume and
 * onPause only call through to the superclass.
 */
package com.dalvalor.geh.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.R;
import com.google.android.gms.common.GoogleApiAvailability;

public class SplashActivity extends Activity {

    // Returns true when Google Play services are available; otherwise shows the
    // recovery dialog or closes the activity
    static boolean checkPlayServices(SplashActivity activity) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(activity);
        boolean available;
        // Any nonzero result returns false. When the error is user-recoverable a dialog is shown;
        // otherwise the activity finishes.
        if (resultCode != 0) {
            if (apiAvailability.isUserRecoverableError(resultCode)) {
                // Request code 0 is passed to the error dialog.
                apiAvailability.getErrorDialog(activity, resultCode, 0).show();
            } else {
                activity.finish();
            }
            available = false;
        } else {
            available = true;
        }
        return available;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView iv = new ImageView(this);
        iv.setImageResource(R.drawable.splashscreen);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        setContentView(iv);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Width in physical pixels; ProjeYarismalarActivity resizes banners to this width.
        AppConfig.screenWidth = metrics.widthPixels;

        // screen width in dp
        int widthDp = (int) (AppConfig.screenWidth / metrics.density);

        // Each bucket spans a dp range, e.g. 1080 px at density 3.0 gives 360 dp, which is bucket
        // 3.
        if (widthDp < 240)
            AppConfig.screenBucket = 1;
        else if (widthDp >= 240 && widthDp < 320)
            AppConfig.screenBucket = 2;
        else if (widthDp >= 320 && widthDp < 480)
            AppConfig.screenBucket = 3;
        else if (widthDp >= 480 && widthDp < 720)
            AppConfig.screenBucket = 4;
        else if (widthDp >= 720)
            AppConfig.screenBucket = 5;

        // After this line screenBucket is 4 whatever width was measured.
        AppConfig.screenBucket = 4;

        // A Handler created with no Looper here uses the main thread's looper, so the runnable
        // runs on the UI thread after 1000 ms.
        new Handler().postDelayed(new SplashNetworkRunnable(this), 1000L);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
