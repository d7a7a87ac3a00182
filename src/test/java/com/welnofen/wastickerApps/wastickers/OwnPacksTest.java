/*
 * Robolectric tests of packs the user builds from templates, run through the view model, the
 * templates and editor screens, the create screen, the WhatsApp intent, the app's content
 * provider, and the My stickers and details screens. setUp starts TestApp online, resets the
 * static add-click counters, sets BaseActivity.mainpath and empties every database table. The
 * helpers chain together: create launches the create screen, and tap clicks a view and returns the
 * intent it starts. pickTemplate taps a slot, opens the templates screen from that intent and taps
 * its first template. fill then saves in the editor and hands the editor's result back to the
 * create screen. pickTemplate stores templatesIntent, templates and rv, which tests read after it
 * returns. answer turns the view model's callback calls into a value the test can assert on.
 */
package com.welnofen.wastickerApps.wastickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.orhanobut.hawk.Hawk;
import com.welnofen.wastickerApps.wastickers.adapter.TemplatesAdapter;
import com.welnofen.wastickerApps.wastickers.api.TemplateData;
import com.welnofen.wastickerApps.wastickers.base.BaseActivity;
import com.welnofen.wastickerApps.wastickers.db.StickersDatabase;
import com.welnofen.wastickerApps.wastickers.db.entity.StickersPackEntity;
import com.welnofen.wastickerApps.wastickers.utils.Commons;
import com.welnofen.wastickerApps.wastickers.utils.Result;
import com.welnofen.wastickerApps.wastickers.vm.StickersViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.Consumer;

/** Packs the user makes from templates: database, templates, editor, create screen, My stickers. */
@RunWith(RobolectricTestRunner.class)
public class OwnPacksTest {
    /**
     * Action of the intent that offers a pack to WhatsApp; the create and details screens must
     * both use it.
     */
    private static final String WA = "com.whatsapp.intent.action.ENABLE_STICKER_PACK";
    /**
     * Prefix of the app's own provider URIs, used for the stickers query and for opening sticker
     * files.
     */
    private final String base = "content://" + BuildConfig.CONTENT_PROVIDER_AUTHORITY + "/";
    /**
     * These three fields are overwritten by every pickTemplate call, so after several fill calls
     * they describe only the last slot.
     */
    private Intent templatesIntent;
    private TemplatesActivity templates;
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        TestApp.online(true);
        // Static counters: the holder goes back to zero with a threshold of 3, so each test counts
        // add taps from the same start.
        WAStickers.REWARDED_STICKER_ADD_CLICKS_HOLDER = 0;
        WAStickers.REWARDED_STICKER_ADD_CLICKS = 3;
        // CreatePackActivity is started directly: set mainpath as a BaseActivity's onCreate would.
        BaseActivity.mainpath = TestApp.app().getFilesDir() + "/stickers_asset";
        Thread t = new Thread(() -> StickersDatabase.getInstance(TestApp.app()).clearAllTables());
        t.start();
        t.join();
    }

    @Test
    public void databaseStoresFindsListsAndDeletesPacks() {
        StickersViewModel vm = new StickersViewModel(TestApp.app());
        // Pack 5 holds three stickers, /x/0.webp to /x/2.webp, built by the pack helper.
        answer(r -> vm.insertPack(Commons.convertToEntity(pack("5")), r));
        // The string id "5" is looked up as the int 5; sticker 2 must keep both its URL and its
        // file name through the round trip.
        StickersPackEntity got = (StickersPackEntity) answer(r -> vm.getPackByIdentifier(5, r));
        assertEquals("Mine", got.name);
        assertEquals("/x/2.webp", got.stickers.get(2).imageFileUrl);
        assertEquals("2.webp", got.stickers.get(2).imageFileName);
        assertEquals(5, ((List<StickersPackEntity>) answer(vm::getAllPacks)).get(0).identifier);
        answer(r -> vm.deletePack(5, r));
        // After deletion a lookup answers through error, not with a null result, so the box holds
        // an Exception.
        assertTrue(answer(r -> vm.getPackByIdentifier(5, r)) instanceof Exception);
        // An empty list is still a non-null result, so it comes back as a List rather than "done".
        assertTrue(((List<?>) answer(vm::getAllPacks)).isEmpty());
    }

    @Test
    public void slotOpensTemplatesAndTemplateOpensEditor() {
        Intent edit = pickTemplate(create(), R.id.entry_3);
        assertEquals(TemplatesActivity.class.getName(), templatesIntent.getComponent().getClassName());
        assertEquals(402, templatesIntent.getIntExtra("entry", 0));
        TabLayout tabs = templates.findViewById(R.id.tabs);
        // The served templates give two tabs, and the first tab lists four templates.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Greetings", tabs.getTabAt(0).getText());
        assertEquals("Love", tabs.getTabAt(1).getText());
        assertEquals(4, rv.getAdapter().getItemCount());
        // A row bound again, as scrolling recycles it, shows its own template's sides and colour.
        TemplatesAdapter adapter = (TemplatesAdapter) rv.getAdapter();
        TemplatesAdapter.TemplateHolder row = (TemplatesAdapter.TemplateHolder) rv.findViewHolderForAdapterPosition(1);
        ViewGroup sides = row.itemView.findViewById(R.id.holder);
        // Binding position 1 and then position 0 on the same holder must swap which side comes
        // first, text or image, so the order is set on every bind and not only when the holder is
        // created.
        adapter.onBindViewHolder(row, 1);
        assertEquals(R.id.template_text, sides.getChildAt(0).getId());
        adapter.onBindViewHolder(row, 0);
        assertEquals(R.id.template_img, sides.getChildAt(0).getId());
        assertEquals(templates.getColor(R.color.black), ((TextView) sides.findViewById(R.id.template_text)).getCurrentTextColor());
        assertEquals(EditStickerActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Good morning!", ((TemplateData) edit.getSerializableExtra("template")).getText());
        assertEquals(402, edit.getIntExtra("entry", 0));
        // The two defaults differ, -1 and -2, so the check fails if the identifier is missing on
        // either intent instead of passing on matching defaults.
        assertEquals(templatesIntent.getIntExtra("identifier", -1), edit.getIntExtra("identifier", -2));
        // Forward-result lets the editor's result go to the create screen that started the
        // templates screen, which finishes itself here.
        assertTrue((edit.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        assertTrue(templates.isFinishing());
    }

    /** The default tray keeps the raw image's 96x96 on an xhdpi screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "xhdpi")
    public void editorChangesTextAndSavesSticker() throws Exception {
        Intent edit = pickTemplate(create(), R.id.entry_3);
        EditStickerActivity a = TestApp.launch(EditStickerActivity.class, edit);
        TextView text = a.findViewById(R.id.template_text);
        assertEquals("Good morning!", text.getText().toString());
        // The edit button opens a dialog; saving it must copy the new text onto the editor's text
        // view.
        a.findViewById(R.id.edit).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_sticker_text)).setText("Hi there");
        d.findViewById(R.id.save).performClick();
        assertEquals("Hi there", text.getText().toString());
        a.findViewById(R.id.save).performClick();
        // The result code is the slot's entry number, 402, not RESULT_OK.
        assertEquals(402, shadowOf(a).getResultCode());
        // The saved sticker lands in stickers_asset/<identifier> as a non-empty .webp file.
        File saved = new File(shadowOf(a).getResultIntent().getStringExtra("saved_path"));
        File dir = new File(TestApp.app().getFilesDir(), "stickers_asset/" + edit.getIntExtra("identifier", 0));
        assertEquals(dir, saved.getParentFile());
        assertTrue(saved.getName().endsWith(".webp") && saved.length() > 0);
        // The tray is decoded from its bytes on disk, so its pixel size is checked, not just that
        // the file exists.
        byte[] png = Files.readAllBytes(new File(dir, "try/try.png").toPath());
        Bitmap tray = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(96, tray.getWidth());
        assertEquals(96, tray.getHeight());
        assertTrue(a.isFinishing());
    }

    @Test
    public void filledSlotsBecomeAPackForWhatsApp() throws Exception {
        CreatePackActivity c = create();
        String s3 = fill(c, R.id.entry_3);
        // A filled slot stops being clickable, so it cannot be picked again.
        assertTrue(!c.findViewById(R.id.entry_3).isClickable());
        // With one sticker the add button only shows the at_least_3 toast; idling flushes the
        // looper before checking that nothing was started.
        c.findViewById(R.id.add_to_wa).performClick();
        assertEquals(c.getString(R.string.at_least_3), ShadowToast.getTextOfLatestToast());
        TestApp.idle();
        assertNull(shadowOf(c).getNextStartedActivity());

        String s1 = fill(c, R.id.entry_1);
        String s2 = fill(c, R.id.entry_2);
        // Every slot of one create screen shares this identifier, so the latest templates intent
        // gives the pack's id.
        String id = String.valueOf(templatesIntent.getIntExtra("identifier", 0));
        Intent wa = tap(c, R.id.add_to_wa);
        assertEquals(WA, wa.getAction());
        assertEquals(id, wa.getStringExtra("sticker_pack_id"));
        assertEquals(BuildConfig.CONTENT_PROVIDER_AUTHORITY, wa.getStringExtra("sticker_pack_authority"));
        // The pack is recorded in the Hawk list and also stored in the database under the same id.
        List<StickerPack> packs = Hawk.get("whatsapp_sticker_packs");
        assertEquals(id, packs.get(0).identifier);
        StickersViewModel vm = new StickersViewModel(TestApp.app());
        assertTrue(answer(r -> vm.getPackByIdentifier(Integer.parseInt(id), r)) instanceof StickersPackEntity);

        ContentResolver cr = c.getContentResolver();
        Cursor cursor = cr.query(Uri.parse(base + "stickers/" + id), null, null, null, null);
        List<String> names = new ArrayList<>();
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        // Stickers come back in the order they were filled, not in slot order: entry_3 was filled
        // first, so its file name leads.
        assertEquals(Arrays.asList(name(s3), name(s1), name(s2)), names);
        // Three distinct names show that each save wrote its own file.
        assertEquals(3, new HashSet<>(names).size());
        // The tray and one sticker must both be readable through the provider, as WhatsApp would
        // read them.
        for (String file : Arrays.asList("try.png", name(s1))) {
            assertTrue(cr.openAssetFileDescriptor(Uri.parse(base + "stickers_asset/" + id + "/" + file), "r")
                    .createInputStream().read() != -1);
        }

        // Adding the same pack again offers the same id, and the Hawk list stays at one entry
        // instead of growing.
        assertEquals(id, tap(c, R.id.add_to_wa).getStringExtra("sticker_pack_id"));
        assertEquals(1, ((List<?>) Hawk.get("whatsapp_sticker_packs")).size());
    }

    @Test
    public void myStickersOffersCreateOrListsStoredPacks() throws Exception {
        MyStickersActivity empty = TestApp.launch(MyStickersActivity.class, new Intent());
        // With no stored packs, the empty view is shown; its create button opens the create screen
        // and finishes this one.
        TestApp.await(() -> empty.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(CreatePackActivity.class.getName(), tap(empty, R.id.empty_create).getComponent().getClassName());
        assertTrue(empty.isFinishing());

        // Pack 77 is given a real tray copied from a raw resource and is seeded into both the Hawk
        // list and the database before the screen launches.
        StickerPack pack = pack("77");
        File tray = new File(TestApp.app().getFilesDir(), "stickers_asset/77/try/try.png");
        tray.getParentFile().mkdirs();
        Files.copy(TestApp.app().getResources().openRawResource(R.raw.tray), tray.toPath());
        pack.trayImageUrl = tray.getPath();
        Hawk.put("whatsapp_sticker_packs", new ArrayList<>(Arrays.asList(pack)));
        StickersViewModel vm = new StickersViewModel(TestApp.app());
        answer(r -> vm.insertPack(Commons.convertToEntity(pack), r));
        MyStickersActivity my = TestApp.launch(MyStickersActivity.class, new Intent());
        RecyclerView list = my.findViewById(R.id.stickers_rv);
        TestApp.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Mine", ((TextView) row.findViewById(R.id.pack_name)).getText().toString());
        row.performClick();
        Intent details = TestApp.nextStarted();
        assertEquals(StickerDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen is opened with from=1 and the whole pack as a parcelable extra.
        assertEquals(1, details.getIntExtra("from", 0));
        assertEquals("77", ((StickerPack) details.getParcelableExtra(MainActivity.EXTRA_STICKERPACK)).identifier);

        StickerDetailsActivity s = TestApp.launch(StickerDetailsActivity.class, details);
        ImageView shownTray = s.findViewById(R.id.pack_try_image);
        // Picasso hands its results to the screen after a 200 ms batch delay on Robolectric's clock.
        TestApp.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shownTray.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) shownTray.getDrawable()).getBitmap().getWidth() == 96;
        });
        // The details screen's add button starts the WhatsApp intent for pack 77 straight away.
        s.findViewById(R.id.add_to_wa).performClick();
        Intent wa = shadowOf(s).getNextStartedActivity();
        assertEquals(WA, wa.getAction());
        assertEquals("77", wa.getStringExtra("sticker_pack_id"));
    }

    /**
     * Test pack named "Mine" by "Me", with three stickers /x/0.webp to /x/2.webp whose file names
     * are 0.webp to 2.webp.
     */
    private static StickerPack pack(String id) {
        StickerPack p = new StickerPack(id, "Mine", "Me", "try.png", "/x/try.png", "", "", "", "", "false");
        List<Sticker> stickers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            stickers.add(new Sticker("/x/" + i + ".webp", i + ".webp", new ArrayList<>()));
        }
        p.setStickers(stickers);
        return p;
    }

    /** A view-model call's answer (result, "done" or the error), checked to come on the main thread. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object answer(Consumer<Result> call) {
        // The one-element array lets the anonymous callback hand its value out; a null success is
        // stored as "done" so the wait can tell "finished" from "no answer yet".
        Object[] box = new Object[1];
        call.accept(new Result() {
            @Override
            public void result(Object r) {
                // Both callbacks must run on the main looper, which this assertion checks on every
                // answer.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                box[0] = r == null ? "done" : r;
            }

            @Override
            public void error(Throwable ex) {
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                box[0] = ex;
            }
        });
        // Each call answers on a later turn of the looper, so the helper polls until one callback
        // has filled the box.
        TestApp.await(() -> box[0] != null);
        return box[0];
    }

    private static CreatePackActivity create() {
        return TestApp.launch(CreatePackActivity.class, new Intent());
    }

    private static Intent tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Intent[] next = new Intent[1];
        // The intent is kept inside the predicate because getNextStartedActivity removes it from
        // the queue, so a second call would return a different intent or null.
        TestApp.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Taps a slot, opens the templates screen it starts and taps the first template. */
    private Intent pickTemplate(CreatePackActivity c, int slot) {
        templatesIntent = tap(c, slot);
        templates = TestApp.launch(TemplatesActivity.class, templatesIntent);
        // rv is stored in the field while the first template row is awaited, so tests can read the
        // list after this returns.
        TestApp.await(() -> (rv = templates.findViewById(R.id.templates_rv)) != null
                && rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The intent returned is the one started by tapping the first template, that is, the
        // editor intent.
        return TestApp.nextStarted();
    }

    /** Fills a slot: template, editor save, result back to the create screen. */
    private String fill(CreatePackActivity c, int slot) {
        EditStickerActivity a = TestApp.launch(EditStickerActivity.class, pickTemplate(c, slot));
        a.findViewById(R.id.save).performClick();
        // The result is delivered as the reply to the templates intent, because the editor
        // forwards it past the finished templates screen; its code is the slot's entry number.
        shadowOf(c).receiveResult(templatesIntent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        // The saved file path is returned so tests can match it against the provider's sticker
        // names.
        return shadowOf(a).getResultIntent().getStringExtra("saved_path");
    }

    private static String name(String path) {
        return new File(path).getName();
    }
}
