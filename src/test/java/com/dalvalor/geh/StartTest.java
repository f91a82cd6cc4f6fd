/*
 * Starts SplashActivity with the launcher intent, runs a second of main-looper time, and checks
 * that the splash started RegistrationIntentService, started MainActivity and finished itself. It
 * then builds MainActivity from that same intent, checks the tiles, and draws the decor view into
 * a bitmap saved as a PNG.
 */
package com.dalvalor.geh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.dalvalor.geh.activity.MainActivity;
import com.dalvalor.geh.activity.SplashActivity;
import com.dalvalor.geh.gcm.RegistrationIntentService;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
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
public class StartTest extends AppTest {
    @Test
    public void splashOpensHomeWithTiles() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // A second of looper time lets the work the splash posts during setup run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals(RegistrationIntentService.class.getName(),
                shadowOf(splash).getNextStartedService().getComponent().getClassName());
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(true, splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        // The first tile title becomes non-empty only once the back-end data has filled it.
        waitFor(() -> HomeTest.title(main, 0).length() > 0);

        List<String> tiles = HomeTest.tiles(main);
        System.out.println("Home tiles: " + tiles);
        assertEquals(9, tiles.size());
        assertEquals(main.getString(R.string.menuhakkimizda), tiles.get(0));

        View root = main.getWindow().getDecorView();
        // NATIVE graphics mode makes drawing produce real pixels; the size is the decor view's
        // size after setup.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        // Resolved against the working directory; FileOutputStream throws if the target folder is
        // missing.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
