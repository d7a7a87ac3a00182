/*
 * Robolectric tests of the home activity, served by the stub content server, with each test
 * starting from setUp: TestApp is started and set online, both banner flags are on, and the
 * default locale is English until tearDown puts the saved one back. The helper home launches
 * MainActivity and passes its permission check. The helper row waits until a list position has a
 * bound holder. The helper packs builds on both to collect every pack name shown for a chosen
 * default locale, checking each row's animated badge and preview on the way. Other tests drive
 * promo rows, the retry button, toolbar items and back presses, then read the started intents
 * through TestApp.nextStarted. The last test calls Commons.removeDuplicates directly.
 */
package com.welnofen.wastickerApps.wastickers;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.welnofen.wastickerApps.wastickers.api.Categ;
import com.welnofen.wastickerApps.wastickers.api.StickersApiInstance;
import com.welnofen.wastickerApps.wastickers.utils.Commons;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import contentstub.ContentServer;

/** The home screen: pack and promo lists, offline retry, toolbar menu and exit dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class HomeTest {

    /**
     * Captured when the test object is built, before setUp or packs change the default, so
     * tearDown can restore whatever the JVM had; without it the French or German default set by
     * packs would leak into later test classes.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() {
        TestApp.start();
        TestApp.online(true);
        // The banner flags are static, so they are set before every launch and no earlier test can
        // leave them off.
        WAStickers.BANNER_HOME_ACTIVE = WAStickers.BANNER_EXIT_ACTIVE = true;
        // The home list is filtered by this default unless packs sets another one before
        // launching.
        Locale.setDefault(Locale.ENGLISH);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    private MainActivity home() {
        MainActivity main = TestApp.launch(MainActivity.class, new Intent());
        TestApp.passPermissionCheck();
        return main;
    }

    private static View row(MainActivity main, int listId, int position) {
        RecyclerView rv = main.findViewById(listId);
        // Holders are bound on later looper turns, so this polls until the position exists; once
        // it returns, the second lookup below cannot give null.
        TestApp.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> packs(Locale language) {
        // Set before launch so the new activity filters packs by this language; tearDown restores
        // the saved default.
        Locale.setDefault(language);
        MainActivity main = home();
        // Waiting for the first row also guarantees the adapter is set, because the offline test
        // shows it stays null until data loads.
        row(main, R.id.stickers_rv, 0);
        assertEquals(Lifecycle.State.RESUMED, main.getLifecycle().getCurrentState());
        assertFalse(main.isFinishing());
        List<String> names = new ArrayList<>();
        RecyclerView rv = main.findViewById(R.id.stickers_rv);
        // Every position is awaited in turn, so each holder is bound before its name, badge and
        // preview are read.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(main, R.id.stickers_rv, i);
            names.add(((TextView) row.findViewById(R.id.pack_name)).getText().toString());
            // Only the pack named "Moving Birds" shows the animated badge; every other row must be
            // INVISIBLE rather than GONE, which this exact comparison pins down.
            assertEquals(names.get(i).equals("Moving Birds") ? View.VISIBLE : View.INVISIBLE,
                    row.findViewById(R.id.is_animated).getVisibility());
            ImageView preview = row.findViewById(R.id.prev_3);
            // Preview images arrive asynchronously, so the loop waits until the third preview has
            // a drawable.
            TestApp.await(() -> preview.getDrawable() != null);
        }
        return names;
    }

    @Test
    public void listsPacksForTheLanguageAndForAll() {
        // Happy Cats and Moving Birds appear in all three languages, while Dog Days shows only for
        // English and Rire Ensemble only for French; German gets just the two shared packs.
        assertEquals(Arrays.asList("Happy Cats", "Dog Days", "Moving Birds"), packs(Locale.ENGLISH));
        assertEquals(Arrays.asList("Happy Cats", "Moving Birds", "Rire Ensemble"), packs(Locale.FRENCH));
        assertEquals(Arrays.asList("Happy Cats", "Moving Birds"), packs(new Locale("de")));
    }

    @Test
    public void listsAllPacksWhenNoneMatchesTheLanguage() throws Exception {
        String base = ContentServer.ensureStarted();
        Path dir = Files.createTempDirectory("content");
        // Every "all" language tag becomes "es", and {{base}} is filled with the first server's
        // address, so image URLs still resolve while no pack matches German or all.
        Files.write(dir.resolve("packs.json"), new String(Files.readAllBytes(Paths.get("stubs/content/packs.json")), UTF_8)
                .replace("\"all\"", "\"es\"").replace("{{base}}", base).getBytes(UTF_8));
        // Port 0 lets the second server take any free port; its address is read back through
        // baseUrl.
        ContentServer other = ContentServer.start(dir.toFile(), 0);
        System.setProperty("stickers.base_url", other.baseUrl());
        // The API instance keeps a static service field; clearing it stops the next load from
        // reusing one built for the first server's URL.
        Field service = StickersApiInstance.class.getDeclaredField("service");
        service.setAccessible(true);
        service.set(null, null);
        try {
            // With no pack for German, the home screen falls back to the full list, which has five
            // packs in this rewritten file.
            assertEquals(5, packs(new Locale("de")).size());
        } finally {
            other.stop();
            System.setProperty("stickers.base_url", base);
            service.set(null, null);
        }
    }

    @Test
    public void promoTapOpensItsLink() {
        MainActivity main = home();
        // Tapping the first promo row starts a VIEW intent for that promo's own link; the promo
        // list holds two items.
        row(main, R.id.promo_rv, 0).performClick();
        Intent link = TestApp.nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/promo1", link.getDataString());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.promo_rv)).getAdapter().getItemCount());
    }

    @Test
    public void offlineShowsRetryWhichLoadsOnceOnline() {
        // Going offline before launch makes the first load fail, which leaves both adapters null
        // and the no_internet view visible.
        TestApp.online(false);
        MainActivity main = home();
        assertEquals(View.VISIBLE, main.findViewById(R.id.no_internet).getVisibility());
        assertNull(((RecyclerView) main.findViewById(R.id.stickers_rv)).getAdapter());
        assertNull(((RecyclerView) main.findViewById(R.id.promo_rv)).getAdapter());
        TestApp.online(true);
        // The retry tap is followed by a second permission pass, as after launch, before the rows
        // are awaited.
        main.findViewById(R.id.retry).performClick();
        TestApp.passPermissionCheck();
        row(main, R.id.stickers_rv, 0);
        row(main, R.id.promo_rv, 0);
        assertEquals(View.GONE, main.findViewById(R.id.no_internet).getVisibility());
    }

    @Test
    public void toolbarMenuOpensScreensAndLinks() {
        MainActivity main = home();
        // The first pack row is awaited so the data behind the categories item is loaded before
        // the menu is used.
        row(main, R.id.stickers_rv, 0);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_my, 0);
        assertEquals(MyStickersActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
        toolbar.getMenu().performIdentifierAction(R.id.action_categories, 0);
        Intent categories = TestApp.nextStarted();
        assertEquals(CategoriesActivity.class.getName(), categories.getComponent().getClassName());
        List<String> names = new ArrayList<>();
        for (Categ c : categories.<Categ>getParcelableArrayListExtra("categories")) {
            names.add(c.getName());
        }
        // Categories reach the intent with repeated names kept: three Animals and two Funny, five
        // entries in all.
        assertEquals(Arrays.asList("Animals", "Animals", "Animals", "Funny", "Funny"), names);
        int[] ids = {R.id.action_fb, R.id.action_tiktok, R.id.action_rate, R.id.action_privacy};
        String[] links = {"https://web.facebook.com/ExamplePage/", "https://www.tiktok.com/@example_account",
                "market://details?id=com.example.app", "https://sites.google.com/view/example-privacy/"};
        // Each of the four items must start exactly one VIEW intent, and the intents are matched
        // in order against links.
        for (int i = 0; i < ids.length; i++) {
            toolbar.getMenu().performIdentifierAction(ids[i], 0);
            Intent view = TestApp.nextStarted();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
        }
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity main = home();
        // The first back press shows a confirmation dialog holding a banner ad instead of
        // finishing.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((FrameLayout) dialog.findViewById(R.id.ad_holder)).getChildAt(0) instanceof AdView);
        // Cancel must only dismiss the dialog; the activity stays alive.
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // The second back press builds a new dialog, so the latest one is fetched again before Yes
        // is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void removeDuplicatesKeepsFirstOfEachName() {
        // Worked example: A(1), B(2), A(3), C(4) becomes A(1), B(2), C(4), so the later A is
        // dropped and the order of first appearances is kept.
        List<Categ> out = Commons.removeDuplicates(new ArrayList<>(Arrays.asList(new Categ("A", "1"),
                new Categ("B", "2"), new Categ("A", "3"), new Categ("C", "4"))));
        assertEquals(3, out.size());
        assertEquals("1", out.get(0).getImg());
        assertEquals("B", out.get(1).getName());
        assertEquals("C", out.get(2).getName());
    }
}
