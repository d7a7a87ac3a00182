/*
 * Answers queries and file opens for the stored sticker packs. Each request is matched to one of
 * four URI shapes. Metadata and sticker queries build MatrixCursor rows from the pack list read
 * from Hawk. File opens check whether a name is the pack's tray image or one of its stickers
 * before opening it read-only. Packs are looked up by identifier on every call, so the provider
 * keeps nothing between requests, and the write operations all throw.
 */
package com.welnofen.wastickerApps.wastickers.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnofen.wastickerApps.wastickers.BuildConfig;
import com.welnofen.wastickerApps.wastickers.Sticker;
import com.welnofen.wastickerApps.wastickers.StickerPack;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves the packs kept in the Hawk list "whatsapp_sticker_packs" to WhatsApp, following its
 * sticker-pack provider contract. Files are read from files/stickers_asset/<identifier>/, the
 * tray image from its "try" subfolder.
 */
public class StickerContentProvider extends ContentProvider {

    /**
     * Requests are matched against this authority, so a URI built with any other authority falls
     * to NO_MATCH.
     */
    private static final String AUTHORITY = BuildConfig.CONTENT_PROVIDER_AUTHORITY;

    // Pack columns, in the order WhatsApp reads them.
    public static final String STICKER_PACK_IDENTIFIER_IN_QUERY = "sticker_pack_identifier";
    public static final String STICKER_PACK_NAME_IN_QUERY = "sticker_pack_name";
    public static final String STICKER_PACK_PUBLISHER_IN_QUERY = "sticker_pack_publisher";
    public static final String STICKER_PACK_ICON_IN_QUERY = "sticker_pack_icon";
    /**
     * The constant name and the column text differ; readers see only the column string.
     */
    public static final String ANDROID_APP_DOWNLOAD_LINK_IN_QUERY = "android_play_store_link";
    public static final String IOS_APP_DOWNLOAD_LINK_IN_QUERY = "ios_app_download_link";
    public static final String PUBLISHER_EMAIL = "sticker_pack_publisher_email";
    public static final String PUBLISHER_WEBSITE = "sticker_pack_publisher_website";
    public static final String PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website";
    public static final String LICENSE_AGREEMENT_WEBSITE = "sticker_pack_license_agreement_website";
    public static final String IMAGE_DATA_VERSION = "image_data_version";
    public static final String AVOID_CACHE = "whatsapp_will_not_cache_stickers";
    public static final String ANIMATED_STICKER_PACK = "animated_sticker_pack";

    // Sticker columns.
    public static final String STICKER_FILE_NAME_IN_QUERY = "sticker_file_name";
    public static final String STICKER_FILE_EMOJI_IN_QUERY = "sticker_emoji";

    /**
     * The first path segments of the three URI families.
     */
    private static final String METADATA = "metadata";
    private static final String STICKERS = "stickers";
    private static final String STICKERS_ASSET = "stickers_asset";

    /**
     * Values returned by MATCHER.match. A URI that fits none of the patterns yields
     * UriMatcher.NO_MATCH, which is -1.
     */
    private static final int METADATA_CODE = 1;
    private static final int METADATA_CODE_FOR_SINGLE_PACK = 2;
    private static final int STICKERS_CODE = 3;
    private static final int STICKERS_ASSET_CODE = 4;

    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, METADATA, METADATA_CODE);
        MATCHER.addURI(AUTHORITY, METADATA + "/*", METADATA_CODE_FOR_SINGLE_PACK);
        MATCHER.addURI(AUTHORITY, STICKERS + "/*", STICKERS_CODE);
        MATCHER.addURI(AUTHORITY, STICKERS_ASSET + "/*/*", STICKERS_ASSET_CODE);
    }

    @Override
    public boolean onCreate() {
        // Providers are created before Application.onCreate, so Hawk may not be ready yet.
        if (!Hawk.isBuilt()) Hawk.init(getContext()).build();
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Cursor cursor;
        // Only the three cursor shapes are valid here. An asset URI reaches the default branch and
        // throws.
        switch (MATCHER.match(uri)) {
            case METADATA_CODE:
                cursor = getPackInfo(getPacks());
                break;
            // An unknown identifier still returns a cursor, with the header but zero rows, rather
            // than null.
            case METADATA_CODE_FOR_SINGLE_PACK: {
                List<StickerPack> packs = new ArrayList<>();
                StickerPack pack = getPack(uri.getLastPathSegment());
                if (pack != null) packs.add(pack);
                cursor = getPackInfo(packs);
                break;
            }
            case STICKERS_CODE:
                // getPack may return null, and getStickers turns that into an empty cursor.
                cursor = getStickers(getPack(uri.getLastPathSegment()));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // Registers the URI so observers notified on it will requery. Nothing in this class sends
        // such notifications.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    private Cursor getPackInfo(List<StickerPack> packs) {
        MatrixCursor cursor = new MatrixCursor(new String[]{
                STICKER_PACK_IDENTIFIER_IN_QUERY,
                STICKER_PACK_NAME_IN_QUERY,
                STICKER_PACK_PUBLISHER_IN_QUERY,
                STICKER_PACK_ICON_IN_QUERY,
                ANDROID_APP_DOWNLOAD_LINK_IN_QUERY,
                IOS_APP_DOWNLOAD_LINK_IN_QUERY,
                PUBLISHER_EMAIL,
                PUBLISHER_WEBSITE,
                PRIVACY_POLICY_WEBSITE,
                LICENSE_AGREEMENT_WEBSITE,
                IMAGE_DATA_VERSION,
                AVOID_CACHE,
                ANIMATED_STICKER_PACK
        });
        for (StickerPack pack : packs) {
            // Adds one row per pack, filled left to right in header order, so a new column needs a
            // header entry and an add call at the same position. Null text becomes "" through
            // text(), and both download links are always empty. image_data_version is a fixed "1"
            // and the cache flag is 0. Only the exact string "true" marks a pack animated, so null
            // or "TRUE" gives 0.
            cursor.newRow()
                    .add(text(pack.identifier))
                    .add(text(pack.name))
                    .add(text(pack.publisher))
                    .add(text(pack.trayImageFile))
                    .add("")
                    .add("")
                    .add(text(pack.publisherEmail))
                    .add(text(pack.publisherWebsite))
                    .add(text(pack.privacyPolicyWebsite))
                    .add(text(pack.licenseAgreementWebsite))
                    .add("1")
                    .add(0)
                    .add("true".equals(pack.animatedStickerPack) ? 1 : 0);
        }
        return cursor;
    }

    /**
     * Produces two columns per sticker. A null pack gives no rows.
     */
    private Cursor getStickers(StickerPack pack) {
        MatrixCursor cursor = new MatrixCursor(new String[]{STICKER_FILE_NAME_IN_QUERY, STICKER_FILE_EMOJI_IN_QUERY});
        if (pack != null) {
            for (Sticker sticker : pack.getStickers()) {
                // Emojis are joined with commas, so a sticker with emojis a and b yields "a,b".
                // Null emojis give an empty string.
                cursor.addRow(new Object[]{sticker.imageFileName,
                        sticker.emojis == null ? "" : TextUtils.join(",", sticker.emojis)});
            }
        }
        return cursor;
    }

    @Nullable
    @Override
    public AssetFileDescriptor openAssetFile(@NonNull Uri uri, @NonNull String mode) throws FileNotFoundException {
        // Only stickers_asset URIs can be opened; the other shapes are cursor-only.
        if (MATCHER.match(uri) != STICKERS_ASSET_CODE) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        // Any mode other than exactly "r", including "rw", is refused.
        if (!"r".equals(mode)) {
            throw new FileNotFoundException("Read only: " + uri);
        }
        // For stickers_asset/7/x.webp the segments are [stickers_asset, 7, x.webp], so index 1 is
        // the pack identifier and index 2 the file name. The matcher guarantees three segments.
        List<String> segments = uri.getPathSegments();
        String identifier = segments.get(1);
        String name = segments.get(2);
        // The pack must still be in Hawk. A removed pack's files cannot be opened even if they
        // remain on disk.
        StickerPack pack = getPack(identifier);
        if (pack == null) {
            throw new FileNotFoundException("Unknown pack: " + identifier);
        }
        File dir = new File(getContext().getFilesDir(), STICKERS_ASSET + "/" + identifier);
        File file;
        // The tray check comes first, so a name equal to both the tray file and a sticker file
        // opens the copy in try/.
        if (name.equals(pack.trayImageFile)) {
            file = new File(dir, "try/" + name);
        } else if (isStickerOf(pack, name)) {
            // Matching is exact and case-sensitive: x.WEBP does not match a sticker stored as
            // x.webp.
            file = new File(dir, name);
        } else {
            // Only the pack's own files are served.
            throw new FileNotFoundException("Unknown file: " + name);
        }
        // ParcelFileDescriptor.open throws FileNotFoundException when the file is missing on disk.
        // Offset 0 with UNKNOWN_LENGTH exposes the whole file.
        return new AssetFileDescriptor(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    private boolean isStickerOf(StickerPack pack, String name) {
        for (Sticker sticker : pack.getStickers()) {
            if (name.equals(sticker.imageFileName)) return true;
        }
        return false;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // The single-pack metadata URI is the only item type. The other cursor URIs get dir types
        // built from the authority.
        switch (MATCHER.match(uri)) {
            case METADATA_CODE:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + METADATA;
            case METADATA_CODE_FOR_SINGLE_PACK:
                return "vnd.android.cursor.item/vnd." + AUTHORITY + "." + METADATA;
            case STICKERS_CODE:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + STICKERS;
            case STICKERS_ASSET_CODE:
                // The type comes from a lower-case extension alone: a.png gives image/png, a.webp
                // gives image/webp, and a.gif gives null.
                String name = uri.getLastPathSegment();
                if (name.endsWith(".png")) return "image/png";
                if (name.endsWith(".webp")) return "image/webp";
                return null;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    /**
     * Reads the whole list from Hawk on every call. When the key is absent the fresh empty list is
     * returned, so a missing store behaves like zero packs.
     */
    private ArrayList<StickerPack> getPacks() {
        return Hawk.get("whatsapp_sticker_packs", new ArrayList<StickerPack>());
    }

    /**
     * The stored pack with this identifier, or null.
     */
    private StickerPack getPack(String identifier) {
        // If identifiers repeat, the first matching pack in list order wins.
        for (StickerPack pack : getPacks()) {
            if (pack.identifier.equals(identifier)) return pack;
        }
        return null;
    }

    /**
     * Gives MatrixCursor cells "" instead of null for absent text.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // The provider is read-only: insert, delete and update all throw.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
