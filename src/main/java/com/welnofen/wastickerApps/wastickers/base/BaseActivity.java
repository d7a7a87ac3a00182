/*
 * Subclasses supply the five abstract callbacks and start an add through one of three entry
 * points, each of which zeroes the shared progress counter that the background tasks then advance.
 * onCreate must run first, because it sets the static mainpath that every save method builds on,
 * and it may load the pack from the launching intent for the no-argument entry point. Files are
 * written under mainpath/<identifier>, with the tray image in its try subfolder. Each save first
 * checks by canonical path that its target stays inside that folder. WhatsApp's answer comes back
 * through onActivityResult, which maps it to onPackAddedToWA or onPackCanceled.
 */
package com.welnofen.wastickerApps.wastickers.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welnofen.wastickerApps.wastickers.BuildConfig;
import com.welnofen.wastickerApps.wastickers.MainActivity;
import com.welnofen.wastickerApps.wastickers.Sticker;
import com.welnofen.wastickerApps.wastickers.StickerPack;
import com.welnofen.wastickerApps.wastickers.api.PackApi;
import com.welnofen.wastickerApps.wastickers.utils.IAnalytics;
import com.orhanobut.hawk.Hawk;

import es.dmoral.toasty.Toasty;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Downloads a sticker pack, stores it and offers it to WhatsApp, reporting each stage through the
 * abstract callbacks. The tray image is fetched first. On completion the pack is saved to the Hawk
 * list and every sticker downloads concurrently; the last download triggers the WhatsApp
 * hand-off, or reports the failure when any download failed.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * These are the keys under which Addtowhatsapp puts the pack id, the provider authority and
     * the pack name on the enable intent.
     */
    public static final String EXTRA_STICKER_PACK_ID = "sticker_pack_id";
    public static final String EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority";
    public static final String EXTRA_STICKER_PACK_NAME = "sticker_pack_name";

    /**
     * Static, so it is shared by every instance and read by the static save methods. It stays null
     * until an onCreate has run.
     */
    public static String mainpath;

    /**
     * Request code used by Addtowhatsapp; onActivityResult reacts only to this code.
     */
    private static final int ADD_PACK = 200;

    private PackApi packApi;
    private StickerPack stickerPack;
    /**
     * Counts finished downloads, failed or not: one for the tray image plus one per sticker, so a
     * pack of n stickers is complete at n+1.
     */
    private int progress = 0;
    /**
     * Set by any failed download and read once, when the last download reaches onPostExecute.
     */
    private boolean failed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainpath = getFilesDir() + "/stickers_asset";
        // The extra may be absent. In that case stickerPack and packApi stay null until
        // NewAddPack(StickerPack) or NewAddPackOffline sets them.
        this.stickerPack = getIntent().getParcelableExtra(MainActivity.EXTRA_STICKERPACK);
        if (stickerPack != null) {
            this.packApi = new PackApi(stickerPack);
        }
    }

    /**
     * Works on the pack taken from the intent in onCreate. The counters are reset here because
     * they still hold the totals of any earlier add.
     */
    public void NewAddPack() {
        onStartAddingPack();
        progress = 0;
        failed = false;
        // Only the tray task is started here; the sticker downloads start from its onPostExecute,
        // once the tray step has counted.
        new DownloadTryImageFileFromURL().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void NewAddPack(StickerPack stickerPack) {
        this.stickerPack = stickerPack;
        packApi = new PackApi(stickerPack);
        onStartAddingPack();
        progress = 0;
        failed = false;
        new DownloadTryImageFileFromURL().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Downloads nothing and writes nothing to Hawk; the pack goes straight to the WhatsApp
     * hand-off. failed is left as it was.
     */
    public void NewAddPackOffline(StickerPack stickerPack) {
        this.stickerPack = stickerPack;
        packApi = new PackApi(stickerPack);
        onStartAddingPack();
        progress = 0;
        onFinishAddingPack();
        Addtowhatsapp();
    }

    /**
     * The result comes back to onActivityResult under ADD_PACK. If WhatsApp is missing, only a
     * toast is shown and neither onPackAddedToWA nor onPackCanceled runs.
     */
    public void Addtowhatsapp() {
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra(EXTRA_STICKER_PACK_ID, stickerPack.identifier);
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, BuildConfig.CONTENT_PROVIDER_AUTHORITY);
        intent.putExtra(EXTRA_STICKER_PACK_NAME, stickerPack.name);
        try {
            startActivityForResult(intent, ADD_PACK);
        } catch (ActivityNotFoundException e) {
            Toasty.info(this, "WhatsApp Application not installed on this device", Toast.LENGTH_LONG).show();
        }
    }

    public abstract void onStartAddingPack();

    public abstract void onDownloadingPack(int percent);

    public abstract void onFinishAddingPack();

    public abstract void onPackAddedToWA();

    public abstract void onPackCanceled();

    // Save Images *******************************************************

    public void SaveWebImage(InputStream in, String fileName, String identifier) throws IOException {
        FileOutputStream fos = null;
        //create a directory
        String nomeDirSalvar = mainpath + "/" + identifier;
        // Both checks run before mkdirs, so a rejected name creates nothing. For example, an
        // identifier of "../x" resolves outside mainpath and throws IOException.
        File myNewFolder = new File(nomeDirSalvar);
        if (!isInsideFolder(new File(mainpath), myNewFolder)) {
            throw new IOException("Invalid sticker pack identifier: " + identifier);
        }
        File f = new File(myNewFolder, fileName);
        if (!isInsideFolder(myNewFolder, f)) {
            throw new IOException("Invalid sticker file name: " + fileName);
        }
        myNewFolder.mkdirs();

        if (f.exists()) {
            f.delete();
        }

        try {
            fos = new FileOutputStream(f);

            try (OutputStream out = new FileOutputStream(f)) {
                // Copies the stream byte for byte in 8 KiB chunks until read returns -1, so the
                // file keeps its original format without decoding.
                byte buf[] = new byte[8192];
                int length;
                while ((length = in.read(buf)) != -1) {
                    out.write(buf, 0, length);
                }
            }

            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrown so that the sticker task's catch counts this download as failed.
            throw e;
        } finally {
            if (fos != null) {
                fos.close();
            }
        }

        Log.e("MY PATH", f.getAbsolutePath());
        if (f.exists()) {
            Log.e("MY PATH", "exit");
        } else {

            Log.e("MY PATH", "not exist");
        }
    }


    /**
     * Unlike SaveWebImage, a bad path or a write error is only logged here, so the calling
     * download still counts as successful.
     */
    public static void SaveImage(Bitmap finalBitmap, String fileName, String identifier) {
        FileOutputStream fos;

        //create a directory
        String nomeDirSalvar = mainpath + "/" + identifier;
        File myNewFolder = new File(nomeDirSalvar);
        File f = new File(myNewFolder, fileName);
        if (!isInsideFolder(new File(mainpath), myNewFolder) || !isInsideFolder(myNewFolder, f)) {
            Log.e("MY PATH", "invalid sticker path: " + identifier + "/" + fileName);
            return;
        }
        myNewFolder.mkdirs();

        if (f.exists()) {
            f.delete();
        }

        try {
            fos = new FileOutputStream(f);

            // Static stickers are stored as lossy WEBP at quality 90.
            finalBitmap.compress(Bitmap.CompressFormat.WEBP, 90, fos);

            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void SaveTryImage(Bitmap finalBitmap, String fileName, String identifier) {
        FileOutputStream fos;

        //create a directory
        String nomeDirSalvar = mainpath + "/" + identifier + "/" + "try";
        File myNewFolder = new File(nomeDirSalvar);
        // Removes every ".png", turns spaces into underscores and appends one ".png". For example,
        // "tray icon.png" becomes "tray_icon.png", and "tray" becomes "tray.png".
        String newfileName = (fileName.replace(".png", "").replace(" ", "_") + ".png");
        File f = new File(myNewFolder, newfileName);
        if (!isInsideFolder(new File(mainpath), myNewFolder) || !isInsideFolder(myNewFolder, f)) {
            Log.e("MY PATH", "invalid tray image path: " + identifier + "/" + fileName);
            return;
        }
        myNewFolder.mkdirs();
        if (f.exists()) {
            f.delete();
        }

        try {
            fos = new FileOutputStream(f);

            // PNG is lossless, so Android ignores the quality value of 40.
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 40, fos);

            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Canonical paths resolve ".." and symbolic links before comparing, so a name that climbs out
     * of base is caught even when it looks local.
     */
    private static boolean isInsideFolder(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            // The trailing separator stops a sibling such as ".../stickers_asset2" from matching
            // base ".../stickers_asset". The equals check admits base itself.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.equals(basePath) || targetPath.startsWith(prefix);
        } catch (IOException e) {
            // A path that cannot be resolved counts as outside, so the caller rejects it.
            return false;
        }
    }

    // Save Images *******************************************************


    // Download images from web ***************************************************************************************

    class DownloadOneStickerFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Written on the worker thread and read in onPostExecute, which AsyncTask runs after
         * doInBackground has finished.
         */
        private boolean last;

        /**
         * The sticker downloads run in parallel, so counting and reporting are done under one
         * lock; true only for the download whose count completes the pack. A failed download counts
         * too, so the pack always completes, and marks the add as failed.
         */
        private boolean countDownload(boolean ok) {
            synchronized (BaseActivity.this) {
                progress++;
                failed |= !ok;
                // Integer percent against the sticker count. With 3 stickers, the tray's count of
                // 1 gives 33, and the first two stickers give 66 and 100.
                publishProgress("" + progress * 100 / stickerPack.getStickers().size());
                // With 3 stickers, the tray makes progress 1 and the stickers make 2, 3 and 4.
                // Only the call that reaches 4, which is n+1, returns true.
                return progress == stickerPack.getStickers().size() + 1;
            }
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {

            try {
                Log.d("adapter", "onClick: " + stickerPack.getStickers().size());

                Log.d("adapter", "URLTRAY: " + stickerPack.trayImageUrl);

                // The task's single argument is the sticker's index in the pack, passed as a
                // string.
                Sticker sticker = stickerPack.getStickers().get(Integer.parseInt(f_url[0]));
                System.out.println("Downloading" + sticker.imageFileName);

                URL url = new URL(sticker.imageFileUrl);
                Log.i("is animated", packApi.getAnimated());
                // Animated stickers are saved as raw bytes. A null flag throws here, inside the
                // try, and is counted as a failed download.
                if (stickerPack.animatedStickerPack.equals("true")) {

                    URLConnection conection = url.openConnection();
                    conection.connect();

                    try (InputStream input = new BufferedInputStream(conection.getInputStream(), 8192)) {
                        SaveWebImage(input, sticker.imageFileName, stickerPack.identifier);
                    }
                    Log.e("PACKSTICKER", sticker.imageFileName);
                    Log.e("PACKSTICKER", sticker.imageFileUrl);

                    last = countDownload(true);
                } else {
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // download the file
                    InputStream input = new BufferedInputStream(conection.getInputStream(), 8192);
                    // decodeStream returns null for data it cannot decode. scaleBitmap then
                    // throws, and the catch counts the failure.
                    Bitmap myBitmap = BitmapFactory.decodeStream(input);
                    input.close();
                    // Static stickers always end up 512 by 512, whatever their source size.
                    Bitmap resized = scaleBitmap(myBitmap, 512, 512);
                    SaveImage(resized, sticker.imageFileName, stickerPack.identifier);
                    Log.e("PACKSTICKER", sticker.imageFileName);
                    Log.e("PACKSTICKER", sticker.imageFileUrl);

                    last = countDownload(true);
                }
            } catch (Exception e) {
                Log.e("PACKSTICKER", "sticker download failed", e);
                // Failures still count, so the last task can still reach n+1 and report.
                last = countDownload(false);
            }

            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage

            onDownloadingPack(Integer.parseInt(progress[0]));

        }

        /**
         * After completing background task
         **/

        @Override
        protected void onPostExecute(String file_url) {
            // the tray image and every sticker download have finished
            if (last) {

                // Progress counts one for the tray plus one per sticker, failed or not. If any
                // download failed, the add is reported as failed and cancelled instead of being
                // handed to WhatsApp; progress 0 shows the pack as not added.
                if (failed) {
                    Toasty.info(BaseActivity.this, "Sticker pack download failed, please try again", Toast.LENGTH_LONG).show();
                    onPackCanceled();
                    onDownloadingPack(0);
                    return;
                }
                onFinishAddingPack();
                Addtowhatsapp();
            }

        }


    }

    /**
     * Downloads the tray image. Its onPostExecute then saves the pack to Hawk and starts one task
     * per sticker.
     */
    class DownloadTryImageFileFromURL extends AsyncTask<String, String, String> {


        @Override
        protected String doInBackground(String... f_url) {


            try {
                System.out.println("Downloading Try Image");
                URL url = new URL(stickerPack.trayImageUrl);

                URLConnection conection = url.openConnection();
                conection.connect();
                // download the file
                InputStream input = new BufferedInputStream(conection.getInputStream(), 8192);
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                input.close();
                // The tray image is scaled to 96 by 96 without filtering; its aspect ratio is not
                // kept.
                Bitmap resized = Bitmap.createScaledBitmap(myBitmap, 96, 96, false);
                SaveTryImage(resized, stickerPack.trayImageFile, stickerPack.identifier);

                System.out.println("Try Image has been downloaded");

                // Not locked, because no sticker task exists yet: they start only after this
                // task's onPostExecute.
                progress++;
                publishProgress("" + progress * 100 / stickerPack.getStickers().size());

            } catch (Exception e) {
                Log.e("PACKSTICKER", "tray download failed", e);
                // The failure path publishes no progress, but it still counts the tray, so the
                // total can reach n+1.
                progress++;
                failed = true;
            }

            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            onDownloadingPack(Integer.parseInt(progress[0]));

        }

        /**
         * After completing background task
         **/


        @Override
        protected void onPostExecute(String file_url) {


            // Any earlier entry with the same identifier is replaced. Re-adding a pack moves it to
            // the end of the stored list.
            ArrayList<StickerPack> items = Hawk.get("whatsapp_sticker_packs", new ArrayList<StickerPack>());
            if (items == null) {
                items = new ArrayList<>();
            }
            for (int i = 0; i < items.size(); i++) {
                // After remove, the next entry shifts into index i, and i-- makes the loop check
                // that index again.
                if (items.get(i).identifier.equals(stickerPack.identifier)) {
                    items.remove(i);
                    Log.e("PACKSTICKER", "DELETED");
                    i--;
                }
            }

            // The list is stored before the sticker downloads run, so the pack stays in Hawk even
            // when a download later fails.
            items.add(stickerPack);
            Hawk.put("whatsapp_sticker_packs", items);

            for (int i = 0; i < items.size(); i++) {
                Log.e("PACKSTICKER", items.get(i).identifier + " / " + items.get(i).name);
            }


            // Sticker downloads start even when the tray download failed. Its catch counts it and
            // marks the add as failed.
            for (int k = 0; k < stickerPack.getStickers().size(); k++) {

                // executeOnExecutor with the thread pool runs the sticker downloads in parallel.
                // From HONEYCOMB on, plain execute would run them one after another.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    new DownloadOneStickerFileFromURL().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "" + k);
                } else {
                    new DownloadOneStickerFileFromURL().execute("" + k);
                }

            }


        }


    }
    // Download images from web ***************************************************************************************

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_PACK) {
            if (resultCode == Activity.RESULT_OK) {
                if (stickerPack != null) {
                    // A download is recorded only when WhatsApp returns RESULT_OK and a pack is
                    // set.
                    IAnalytics.addDownload(this, stickerPack.name);
                }
                onPackAddedToWA();
            } else {
                onPackCanceled();
            }
        }
    }


    /**
     * A taller-than-wide image is padded to a square and then scaled. A wide or square image is
     * scaled to fit the width.
     */
    public Bitmap scaleBitmap(Bitmap bitmapGived, int wantedWidth, int wantedHeight) {


        if (bitmapGived.getHeight() > bitmapGived.getWidth()) {

            return scaleBitmapH(bitmapGived, wantedWidth, wantedHeight);
        } else {
            return scaleBitmapW(bitmapGived, wantedWidth, wantedHeight);
        }

    }

    public Bitmap scaleBitmapH(Bitmap bitmapGived, int wantedWidth, int wantedHeight) {

        // The canvas is a square with side equal to the height. For a 300x600 image, the source
        // lands at x 150 to 450 and y 0 to 600, leaving transparent strips on each side.
        Bitmap output = Bitmap.createBitmap(bitmapGived.getHeight(), bitmapGived.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(bitmapGived, new Rect(0, 0, bitmapGived.getWidth(),
                bitmapGived.getHeight()), new Rect((output.getWidth() - bitmapGived.getWidth()) / 2, (output.getHeight() - bitmapGived.getHeight()) / 2, (output.getWidth() + bitmapGived.getWidth()) / 2, bitmapGived.getHeight()), null);


        // The padded square is resized to 512 by 512, so 600x600 scales by 512/600.
        return getFinalBitmap(output, 512, 512);
    }


    public Bitmap getFinalBitmap(Bitmap bitmapGived, int wantedWidth, int wantedHeight) {

        Bitmap output = Bitmap.createBitmap(wantedWidth, wantedHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Matrix m = new Matrix();
        // The x and y scales are set separately, so a non-square input is stretched; the square
        // input from scaleBitmapH keeps its shape.
        m.setScale((float) wantedWidth / bitmapGived.getWidth(), (float) wantedHeight / bitmapGived.getHeight());
        canvas.drawBitmap(bitmapGived, m, new Paint());

        return output;
    }

    public Bitmap scaleBitmapW(Bitmap originalImage, int width, int height) {
        Bitmap background = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        float originalWidth = originalImage.getWidth(), originalHeight = originalImage.getHeight();

        Canvas canvas = new Canvas(background);
        // The image is scaled to fit the width and centred vertically. For 800x400 into 512x512,
        // the scale is 0.64, the height becomes 256 and the y offset is (512-256)/2 = 128.
        float scale = width / originalWidth;
        float xTranslation = 0;
        float yTranslation = (height - originalHeight * scale) / 2.0f;
        Matrix transformation = new Matrix();
        // preScale after postTranslate applies the scale first and the translation second, so the
        // offset is in output pixels.
        transformation.postTranslate(xTranslation, yTranslation);
        transformation.preScale(scale, scale);
        Paint paint = new Paint();
        // Filtering smooths the downscale, unlike the unfiltered tray resize.
        paint.setFilterBitmap(true);
        canvas.drawBitmap(originalImage, transformation, paint);
        return background;
    }

}
