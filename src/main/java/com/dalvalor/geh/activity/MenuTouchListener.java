/*
 * Handles touches on a main-menu image. Pressing dims the touched view. Releasing restores it and
 * opens the screen chosen by the drawable id stored in the image's tag, using the activity's
 * shared intent. Other actions are not consumed.
 */
package com.dalvalor.geh.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.dalvalor.geh.R;

final class MenuTouchListener implements View.OnTouchListener {
  final MainActivity activity;

  final ImageView view;

  MenuTouchListener(MainActivity activity, ImageView view) {
    this.activity = activity;
    this.view = view;
  }

  public final boolean onTouch(View v, MotionEvent event) {
    boolean result=true;
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      // A view at alpha 0 stays invisible instead of appearing at 0.7.
      if (v.getAlpha() > 0) {
        v.setAlpha(0.7F);
      }
    } else if (event.getAction() == MotionEvent.ACTION_UP) {
      v.setAlpha(1.0F);
      Object tag = view.getTag();
      // The tag is parsed as an int and matched against drawable ids. For example, a tag holding
      // R.drawable.program's id opens ProgramActivity. A null tag becomes -1, which matches no
      // case. A non-numeric tag throws NumberFormatException.
      switch ((tag == null ? -1 : Integer.parseInt(tag.toString()))) {

        case R.drawable.hakkimizda:
          // activity.intent is one shared object and setClass keeps its extras. After the speakers
          // screen is opened, the tip extra 'konusmacilar' stays set for later targets until
          // uyeler overwrites it.
          activity.intent.setClass(activity.getApplication(), HakkimizdaActivity.class);
          activity.startActivity(activity.intent);
          break;
        case R.drawable.firsatlar:
          activity.intent.setClass(activity.getApplication(), FirsatActivity.class);
          activity.startActivity(activity.intent);
          break;
        case R.drawable.program:
          activity.intent.setClass(activity.getApplication(), ProgramActivity.class);
          activity.startActivity(activity.intent);
          break;
        case R.drawable.konusmacilar:
          activity.intent.setClass(activity.getApplication(), KonusmaciActivity.class);
          activity.intent.putExtra("tip", "konusmacilar");
          activity.startActivity(activity.intent);
          break;
        case R.drawable.duyurular:
          activity.intent.setClass(activity.getApplication(), DuyurularActivity.class);
          activity.startActivity(activity.intent);
          break;
        case R.drawable.projeler:
          activity.intent.setClass(activity.getApplication(), ProjelerActivity.class);
          activity.startActivity(activity.intent);
          break;
        case R.drawable.sponsorlar:
          activity.intent.setClass(activity.getApplication(), SponsorlarActivity.class);
          activity.startActivity(activity.intent);
          break;
        case R.drawable.sosyalmedya:
          activity.intent.setClass(activity.getApplication(), SosyalMedyaActivity.class);
          activity.startActivity(activity.intent);
          break;
        case R.drawable.uyeler:
          activity.intent.setClass(activity.getApplication(), UyeActivity.class);
          activity.intent.putExtra("tip", "uyeler");
          activity.startActivity(activity.intent);
          break;
      }
    } else {
      // Returning false for MOVE, CANCEL and other actions leaves those events to other handlers.
      result=false;
    }
	return result;
  }
}
