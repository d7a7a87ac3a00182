/*
 * End-to-end Robolectric tests that walk from the categories list to a category's packs and a
 * pack's details, then exercise adding to WhatsApp, deleting a saved pack and sharing one sticker.
 * Screens are launched through TestApp and linked by capturing the next started intent.
 * Asynchronous loading is waited out with TestApp.await polling. The content comes from the
 * stickers.base_url system property, whose Funny category holds packs 104 and 105. DAO calls go
 * through db(), which runs them on a separate thread and waits for the answer.
 */
package com.welnofen.wastickerApps.wastickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnofen.wastickerApps.wastickers.api.Categ;
import com.welnofen.wastickerApps.wastickers.db.StickersDatabase;
import com.welnofen.wastickerApps.wastickers.db.StickersPackDao;
import com.welnofen.wastickerApps.wastickers.utils.Commons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

/** Categories, a category's packs and a pack's details screen: add, offline add, delete and share. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    @Before
    public void setUp() {
        TestApp.start();
        // With the holder at 0 and a threshold of 3, the single add click per test stays below the
        // rewarded ad's trigger.
        WAStickers.REWARDED_STICKER_ADD_CLICKS_HOLDER = 0;
        WAStickers.REWARDED_STICKER_ADD_CLICKS = 3;
    }

    /** Duplicate categories are listed once; Funny lists packs 104 and 105; a row opens its details. */
    @Test
    public void categoriesOpenPacksAndDetails() {
        String img = System.getProperty("stickers.base_url") + "images/categories/funny.png";
        // The repeated Animals entry must collapse, leaving two rows.
        ArrayList<Categ> categs = new ArrayList<>(Arrays.asList(new Categ("Animals", img), new Categ("Animals", img),
                new Categ("Funny", img)));
        RecyclerView rv = TestApp.launch(CategoriesActivity.class, new Intent().putParcelableArrayListExtra("categories", categs))
                .findViewById(R.id.categories_rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("Animals", text(row(rv, 0), R.id.category_name));
        assertEquals("Funny", text(row(rv, 1), R.id.category_name));
        row(rv, 1).performClick();
        // The click only records an intent under Robolectric, so the next screen is launched by
        // hand from the captured intent.
        Intent category = TestApp.nextStarted();
        assertEquals(CategoryActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("Funny", category.getStringExtra("category"));

        RecyclerView packs = TestApp.launch(CategoryActivity.class, category).findViewById(R.id.stickers_rv);
        assertEquals("Rire Ensemble", text(row(packs, 0), R.id.pack_name));
        assertEquals("Funny Faces AR", text(row(packs, 1), R.id.pack_name));
        assertEquals(2, packs.getAdapter().getItemCount());
        row(packs, 0).performClick();
        Intent details = TestApp.nextStarted();
        assertEquals(StickerDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("104", ((StickerPack) details.getParcelableExtra("stickerpack")).identifier);
    }

    /** Details show the pack and add it by download; from my packs add goes offline and delete removes it. */
    @Test
    public void detailsAddAndDelete() throws Exception {
        Intent intent = details();
        StickerDetailsActivity shown = TestApp.launch(StickerDetailsActivity.class, intent);
        assertEquals("Rire Ensemble", text(shown.getWindow().getDecorView(), R.id.item_pack_name));
        assertEquals("By Example Stickers", text(shown.getWindow().getDecorView(), R.id.item_pack_publisher));
        RecyclerView grid = shown.findViewById(R.id.recyclerView);
        // Stickers show in a four-column grid, and pack 104 holds three.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, shown.findViewById(R.id.delete_pack).getVisibility());
        // Adding from the browse flow downloads the stickers first, so no intent starts at once;
        // await polls until the WhatsApp enable intent appears.
        shown.findViewById(R.id.add_to_wa).performClick();
        assertNull(shadowOf(shown).getNextStartedActivity());
        Intent[] wa = new Intent[1];
        TestApp.await(() -> (wa[0] = shadowOf(shown).getNextStartedActivity()) != null);
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", wa[0].getAction());
        assertEquals("104", wa[0].getStringExtra("sticker_pack_id"));
        // Downloaded files are written under filesDir/stickers_asset/<identifier>, checked here
        // through a non-empty third sticker.
        assertTrue(new File(shown.getFilesDir(), "stickers_asset/104/sticker3.webp").length() > 0);

        StickersPackDao dao = StickersDatabase.getInstance(TestApp.app()).stickersPackDao();
        // Saving the pack directly makes it one of my packs, and the lookup confirms the row
        // exists before the saved-pack screen opens.
        assertNotNull(db(() -> {
            dao.insert(Commons.convertToEntity(intent.getParcelableExtra("stickerpack")));
            return dao.getByIdentifier(104);
        }));
        // With from set to 1 the delete button shows and add starts WhatsApp at once, with no
        // download wait.
        StickerDetailsActivity mine = TestApp.launch(StickerDetailsActivity.class, intent.putExtra("from", 1));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.delete_pack).getVisibility());
        mine.findViewById(R.id.add_to_wa).performClick();
        assertEquals("104", shadowOf(mine).getNextStartedActivity().getStringExtra("sticker_pack_id"));
        mine.findViewById(R.id.delete_pack).performClick();
        // Delete finishes the activity when done, after which the DAO finds no row for 104.
        TestApp.await(mine::isFinishing);
        assertNull(db(() -> dao.getByIdentifier(104)));
    }

    /** A sticker of a pack not added yet is saved when shared; the buttons send it to WhatsApp, Facebook or a chooser. */
    @Test
    public void shareSticker() throws Exception {
        // The FileProvider is created by hand so the content URI checked below resolves and can be
        // opened under Robolectric.
        Robolectric.buildContentProvider(FileProvider.class).create(TestApp.app().getPackageManager()
                .resolveContentProvider("com.wastickers.alarabic.wastickerapps.fileprovider", PackageManager.GET_META_DATA));
        StickerDetailsActivity shown = TestApp.launch(StickerDetailsActivity.class, details());
        // Clicking a sticker opens a preview dialog whose image loads asynchronously, hence the
        // wait for a drawable.
        row(shown.findViewById(R.id.recyclerView), 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView image = dialog.findViewById(R.id.image);
        TestApp.await(() -> image.getDrawable() != null);
        Intent wa = click(shown, dialog, R.id.wa);
        assertEquals(Intent.ACTION_SEND, wa.getAction());
        assertEquals("com.whatsapp", wa.getPackage());
        Uri uri = wa.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared URI points into the FileProvider's stickers path for pack 104, and reading
        // one byte shows the file was saved although the pack was never added.
        assertEquals("content://com.wastickers.alarabic.wastickerapps.fileprovider/stickers/104/sticker1.webp", uri.toString());
        assertTrue(shown.getContentResolver().openInputStream(uri).read() != -1);
        assertEquals("com.facebook.katana", click(shown, dialog, R.id.fb).getPackage());
        assertEquals(Intent.ACTION_CHOOSER, click(shown, dialog, R.id.more).getAction());
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Opens the Funny category and clicks its first row, returning the details intent for pack
     * 104.
     */
    private static Intent details() {
        RecyclerView packs = TestApp.launch(CategoryActivity.class, new Intent().putExtra("category", "Funny"))
                .findViewById(R.id.stickers_rv);
        row(packs, 0).performClick();
        return TestApp.nextStarted();
    }

    private static View row(RecyclerView rv, int position) {
        // Rows exist only after the adapter loads and lays out, so the helper polls until the
        // holder for that position appears.
        TestApp.await(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Returns the intent started by the dialog button, or null if none was started.
     */
    private static Intent click(Activity activity, Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Runs the work on a new single-thread executor and blocks for its result; a failure is
     * rethrown wrapped in ExecutionException.
     */
    private static <T> T db(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
