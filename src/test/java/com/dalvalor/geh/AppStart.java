package com.dalvalor.geh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvalor.geh.activity.MainActivity;
import com.dalvalor.geh.activity.SplashActivity;
import com.dalvalor.geh.gcm.RegistrationIntentService;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README's start command): the launcher opens the splash; online, it starts the push
 * registration and opens the home screen, whose tiles come from the back end. Prints the tiles'
 * titles and saves a screenshot as target/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    @Test
    public void splashOpensHomeWithTiles() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals(RegistrationIntentService.class.getName(),
                shadowOf(splash).getNextStartedService().getComponent().getClassName());
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(true, splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        TextView firstTitle = (TextView) ((LinearLayout) main.findViewById(R.id.ly_menu1)).getChildAt(1);
        waitFor(() -> firstTitle.getText().length() > 0);

        List<String> tiles = new ArrayList<>();
        int[] slots = {R.id.ly_menu1, R.id.ly_menu2, R.id.ly_menu3, R.id.ly_menu4, R.id.ly_menu5,
                R.id.ly_menu6, R.id.ly_menu7, R.id.ly_menu8, R.id.ly_menu9};
        for (int slot : slots) {
            LinearLayout tile = (LinearLayout) main.findViewById(slot);
            if (tile.getVisibility() == View.VISIBLE) {
                tiles.add(((TextView) tile.getChildAt(1)).getText().toString());
            }
        }
        System.out.println("Home tiles: " + tiles);
        assertEquals(9, tiles.size());
        assertEquals(main.getString(R.string.menuhakkimizda), tiles.get(0));

        View root = main.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
