/*
 * Robolectric tests, using native graphics so images really decode, of adding a pack served by the
 * stub server. The first test follows the pack through the files dir, the Hawk list, the app's
 * content provider and the result handling on the home screen. The second test checks that a
 * failed download is reported on the details screen. setUp resets TestApp and both pairs of static
 * add-click counters before each test. The helper add scrolls to a row, taps its add button and
 * waits for the started intent, while query and uri read the provider the way WhatsApp would.
 */
package com.welnofen.wastickerApps.wastickers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.orhanobut.hawk.Hawk;
import com.welnofen.wastickerApps.wastickers.adapter.PacksAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Adding a served pack: download, storage, the WhatsApp hand-off and the provider WhatsApp reads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PacksToWhatsAppTest {

    @Before
    public void setUp() {
        TestApp.start();
        // Static counters shared by the add buttons: both holders go to zero with a threshold of
        // 3, so each test starts counting from the same point.
        WAStickers.REWARDED_STICKER_ADD_PLUS_CLICKS_HOLDER = 0;
        WAStickers.REWARDED_STICKER_ADD_PLUS_CLICKS = 3;
        WAStickers.REWARDED_STICKER_ADD_CLICKS_HOLDER = 0;
        WAStickers.REWARDED_STICKER_ADD_CLICKS = 3;
    }

    /** Home add saves and offers packs 101 and animated 103, the provider serves them, results are handled. */
    @Test
    public void addFromHomeReachesWhatsApp() throws Exception {
        MainActivity main = TestApp.launch(MainActivity.class, new Intent());
        TestApp.passPermissionCheck();
        RecyclerView rv = main.findViewById(R.id.stickers_rv);
        PacksAdapter adapter = (PacksAdapter) rv.getAdapter();
        // Row 0 is pack 101, "Happy Cats", which must reach WhatsApp with its id, name and this
        // app's provider authority.
        Intent wa = add(main, rv, 0);
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", wa.getAction());
        assertEquals("101", wa.getStringExtra("sticker_pack_id"));
        assertEquals("Happy Cats", wa.getStringExtra("sticker_pack_name"));
        assertEquals(BuildConfig.CONTENT_PROVIDER_AUTHORITY, wa.getStringExtra("sticker_pack_authority"));
        assertTrue(adapter.getCurrent().getDownloadProgress() >= 99);
        assertEquals("101", Hawk.<List<StickerPack>>get("whatsapp_sticker_packs").get(0).identifier);
        // The tray is stored under try/tray.png and must decode to 96x96.
        byte[] png = Files.readAllBytes(Paths.get(main.getFilesDir() + "/stickers_asset/101/try/tray.png"));
        Bitmap tray = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(96, tray.getWidth());
        assertEquals(96, tray.getHeight());

        // At this point the provider's metadata lists only the one added pack.
        assertEquals(1, query("metadata").getCount());
        Cursor pack = query("metadata/101");
        assertTrue(pack.moveToFirst());
        assertEquals("101", pack.getString(0));
        assertEquals("Happy Cats", pack.getString(1));
        // Columns are found by name; the image data version is read as the string "1", and 0 marks
        // the pack as not animated.
        assertEquals("1", pack.getString(pack.getColumnIndex("image_data_version")));
        assertEquals(0, pack.getInt(pack.getColumnIndex("animated_sticker_pack")));
        // Column 3 of the metadata row holds the tray file name, which leads the list of sticker
        // file names that follow.
        List<String> files = new ArrayList<>(Collections.singletonList(pack.getString(3)));
        Cursor stickers = query("stickers/101");
        while (stickers.moveToNext()) {
            files.add(stickers.getString(0));
        }
        assertEquals(Arrays.asList("tray.png", "sticker1.webp", "sticker2.webp", "sticker3.webp", "sticker4.webp",
                "sticker5.webp"), files);
        // Every listed file, tray included, must open through the provider and yield at least one
        // byte.
        for (String file : files) {
            AssetFileDescriptor fd = TestApp.app().getContentResolver().openAssetFileDescriptor(uri("stickers_asset/101/" + file), "r");
            assertTrue(fd.createInputStream().read() >= 0);
        }

        // An OK result logs an add_download event carrying the pack name; the event is checked
        // through the FirebaseAnalytics log tag.
        shadowOf(main).receiveResult(wa, Activity.RESULT_OK, null);
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(l -> l.msg.equals("logEvent add_download {pack_name=Happy Cats}")));
        // A cancelled result still leaves the pack's progress at 100.
        shadowOf(main).receiveResult(wa, Activity.RESULT_CANCELED, null);
        assertEquals(100, adapter.getCurrent().getDownloadProgress());
        // The finished row, bound again to a pack not yet added (as scrolling recycles it), loses the check's tint.
        TestApp.idle();
        PacksAdapter.PackHolder row = (PacksAdapter.PackHolder) rv.findViewHolderForAdapterPosition(0);
        FloatingActionButton fab = row.itemView.findViewById(R.id.add_pack);
        int acc = main.getColor(R.color.acc);
        assertEquals(acc, fab.getBackgroundTintList().getDefaultColor());
        adapter.onBindViewHolder(row, 1);
        assertNotEquals(acc, fab.getBackgroundTintList().getDefaultColor());

        // Row 2 is the animated pack 103, scrolled into view by add before tapping.
        assertEquals("103", add(main, rv, 2).getStringExtra("sticker_pack_id"));
        for (int i = 1; i <= 4; i++) {
            // Animated stickers are kept byte for byte: each served .png equals the stored .webp,
            // so they are not re-encoded.
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/content/images/pack103/sticker" + i + ".png")),
                    Files.readAllBytes(Paths.get(main.getFilesDir() + "/stickers_asset/103/sticker" + i + ".webp")));
        }
        Cursor animated = query("metadata/103");
        assertTrue(animated.moveToFirst());
        assertEquals(1, animated.getInt(animated.getColumnIndex("animated_sticker_pack")));
    }

    /** A sticker, then a tray, the server cannot deliver: the pack is kept, never offered to WhatsApp, and the failure is told. */
    @Test
    public void failedDownloadIsToldAndNotOffered() {
        // AsyncTask work runs inline, so each download finishes within the click and the idle that
        // follows.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        String base = System.getProperty("stickers.base_url");
        // Each pair is a tray path and a sticker path: first a good tray with a missing sticker,
        // then a missing tray with a good sticker.
        for (String[] images : new String[][]{{"pack101/tray.png", "missing.png"}, {"missing.png", "pack101/sticker1.png"}}) {
            // Toasts are cleared each round, so the failure text checked below comes from this
            // round.
            ShadowToast.reset();
            StickerPack pack = new StickerPack("900", "Broken", "P", "tray.png", base + "images/" + images[0],
                    "", "", "", "", "false");
            pack.setStickers(Collections.singletonList(new Sticker(base + "images/" + images[1], "s.webp", null)));
            StickerDetailsActivity details = TestApp.launch(StickerDetailsActivity.class, new Intent().putExtra("stickerpack", pack));
            details.findViewById(R.id.add_to_wa).performClick();
            TestApp.idle();
            assertNull(shadowOf(details).getNextStartedActivity());
            assertEquals("Sticker pack download failed, please try again", ShadowToast.getTextOfLatestToast());
            // The pack is still stored in the Hawk list under id 900 in both rounds, even though
            // it was never offered.
            assertEquals("900", Hawk.<List<StickerPack>>get("whatsapp_sticker_packs").get(0).identifier);
        }
    }

    private static Intent add(Activity activity, RecyclerView rv, int row) {
        // The row may be off screen, so scrolling lets its holder bind before add_pack is tapped.
        rv.scrollToPosition(row);
        TestApp.await(() -> rv.findViewHolderForAdapterPosition(row) != null);
        rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.add_pack).performClick();
        Intent[] started = new Intent[1];
        // The intent is kept inside the predicate because getNextStartedActivity removes it from
        // the queue.
        TestApp.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static Uri uri(String path) {
        return Uri.parse("content://" + BuildConfig.CONTENT_PROVIDER_AUTHORITY + "/" + path);
    }

    private static Cursor query(String path) {
        return TestApp.app().getContentResolver().query(uri(path), null, null, null, null);
    }
}
