/*
 * Launches the splash screen, polls the started-activity queue until it hands off to MainActivity,
 * then launches that intent and answers Dexter's permission screen. It then waits for the sticker
 * list to hold an item and draws the window. TestApp.start must run first, so that the content
 * server and providers exist before any activity starts.
 */
package com.welnofen.wastickerApps.wastickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starting the app as the README's start command does: the launcher installs the served ad
 * settings and opens the home screen, which lists the served packs; a picture of that screen is
 * written to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @Before
    public void setUp() {
        TestApp.start();
        // The field is static and lives across tests, so clearing it means the check after the
        // hand-off proves the splash set it in this run.
        WAStickers.INTER_STICKER_PACK = "";
    }

    @Test
    public void launcherInstallsSettingsAndOpensHome() throws Exception {
        TestApp.launch(SplashActivity.class, new Intent());
        Intent home = null;
        // Each nextStarted call runs the main looper once, so callbacks the splash posts get a
        // chance to start the home screen within ten seconds.
        for (long end = System.currentTimeMillis() + 10000; home == null && System.currentTimeMillis() < end; ) {
            home = TestApp.nextStarted();
            Thread.sleep(20);
        }
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("stub-inter-sticker-pack", WAStickers.INTER_STICKER_PACK);

        MainActivity main = TestApp.launch(MainActivity.class, home);
        TestApp.passPermissionCheck();
        RecyclerView packs = main.findViewById(R.id.stickers_rv);
        TestApp.await(() -> packs.getAdapter() != null && packs.getAdapter().getItemCount() > 0);
        // The pause gives work off the main thread time to post results, which idle then runs
        // before drawing.
        Thread.sleep(1500);
        TestApp.idle();

        View screen = main.getWindow().getDecorView();
        // With the 360x640dp xhdpi qualifier (2x density) the display is 720x1280 pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }
}
