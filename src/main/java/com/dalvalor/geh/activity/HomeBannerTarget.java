/*
 * Picasso target for the home banner. On success it keeps the bitmap in AppConfig.bannerBitmap,
 * shows it in homeBanner and writes it as a PNG into a geh folder under the app's files directory.
 * On failure it starts the same load again.
 */
package com.dalvalor.geh.activity;

import android.graphics.Bitmap;

import com.dalvalor.geh.App.AppConfig;
import com.dalvalor.geh.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class HomeBannerTarget implements com.squareup.picasso.Target {
  final MainActivity activity;

  HomeBannerTarget(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom from) {
      AppConfig.bannerBitmap=bitmap;
      activity.homeBanner.setImageBitmap(bitmap);
      File myDir = new File(activity.getFilesDir() + "/geh");    
      myDir.mkdirs();
      // The file name is the banner URL minus the upload prefix populateMenu strips. For example,
      // "http://events.example///Upload/b1.png" becomes "b1.png".
      String fname = activity.bannerUrl.replace("http://events.example///Upload/","");
      File file = new File (myDir, fname);
      // Canonical paths resolve '..' segments, so a derived name such as '../x.png' points outside
      // geh and nothing is written.
      if (!isInsideDir(myDir, file)) return;
      // Any earlier file of the same name is deleted so the new PNG replaces it.
      if (file.exists ()) file.delete (); 
      try {
             FileOutputStream out = new FileOutputStream(file);
             AppConfig.bannerBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
             out.flush();
             out.close();

      } catch (Exception e) {
             e.printStackTrace();
      }
  }

  /**
   * The trailing separator stops a sibling folder such as 'gehx' from passing the prefix test. An
   * IOException counts as outside.
   */
  private static boolean isInsideDir(File dir, File file) {
      try {
          String base = dir.getCanonicalPath() + File.separator;
          return file.getCanonicalPath().startsWith(base);
      } catch (IOException e) {
          return false;
      }
  }

  @Override
  public final void onBitmapFailed(android.graphics.drawable.Drawable errorDrawable) {
      // Retries the same bannerUrl into activity.bannerTarget. It uses width bannerWidth and
      // height 0, so Picasso scales the height to keep the aspect ratio.
      com.squareup.picasso.Picasso.with(activity.getApplicationContext()).load(activity.bannerUrl).resize(AppConfig.bannerWidth, 0).placeholder(R.drawable.banner).into(activity.bannerTarget);
  }

  @Override
  public final void onPrepareLoad(android.graphics.drawable.Drawable placeHolderDrawable) {
  }
}
