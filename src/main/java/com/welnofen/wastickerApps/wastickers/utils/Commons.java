/*
 * Stateless helpers for the screens: a connectivity check, category and URL handling, opening
 * links, naming packs, and mapping a StickerPack onto its stored entity. The only shared data is
 * the fixed word list read by the name generator.
 */
package com.welnofen.wastickerApps.wastickers.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.welnofen.wastickerApps.wastickers.StickerPack;
import com.welnofen.wastickerApps.wastickers.api.Categ;
import com.welnofen.wastickerApps.wastickers.db.entity.StickersPackEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class Commons {

    /**
     * Vocabulary for generateRandomWords; every entry must be non-empty because its first
     * character is upper-cased.
     */
    private static final String[] WORDS = {
            "happy", "funny", "cool", "sunny", "crazy", "lovely", "magic", "super",
            "stickers", "pack", "friends", "smiles", "moments", "vibes", "mood", "party"
    };

    /**
     * True when there is an active network and it is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, which the check below turns
        // into false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Keeps the first category of each name, in order.
     */
    public static ArrayList<Categ> removeDuplicates(ArrayList<Categ> list) {
        ArrayList<Categ> result = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Categ categ : list) {
            // Set.add returns false for a name already seen, so later repeats are dropped while
            // order is kept, e.g. Animals, Animals, Funny becomes Animals, Funny.
            if (names.add(categ.getName())) {
                result.add(categ);
            }
        }
        return result;
    }

    /**
     * The text after the last '/', e.g. "http://host/a/b.png" gives "b.png".
     */
    public static String getLastBitFromUrl(String url) {
        // With no '/' lastIndexOf gives -1, so the whole string comes back; a URL ending in '/'
        // gives an empty string.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    public static void openLink(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Starting an activity from a non-Activity context such as the Application needs
        // FLAG_ACTIVITY_NEW_TASK, or the platform refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * A pack name of two random capitalised words, e.g. "Happy Vibes".
     */
    public static String generateRandomWords() {
        Random random = new Random();
        StringBuilder name = new StringBuilder();
        // The two picks are independent, so a word can repeat, e.g. "Party Party"; 16 words give
        // 256 possible names.
        for (int i = 0; i < 2; i++) {
            String word = WORDS[random.nextInt(WORDS.length)];
            if (i > 0) {
                name.append(' ');
            }
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }

    /**
     * The identifier must be a decimal integer string.
     */
    public static StickersPackEntity convertToEntity(StickerPack pack) {
        StickersPackEntity entity = new StickersPackEntity();
        // parseInt throws NumberFormatException for a non-numeric or out-of-int-range identifier
        // such as "abc" or "99999999999", and no entity is returned.
        entity.identifier = Integer.parseInt(pack.identifier);
        entity.name = pack.name;
        entity.stickers = pack.getStickers();
        return entity;
    }
}
