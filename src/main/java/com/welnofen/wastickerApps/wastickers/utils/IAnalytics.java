/*
 * Sends one Firebase Analytics event, add_download, carrying the given pack name under the
 * pack_name parameter.
 */
package com.welnofen.wastickerApps.wastickers.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class IAnalytics {

    /**
     * Logs a pack that was added to WhatsApp.
     */
    public static void addDownload(Context context, String packName) {
        Bundle bundle = new Bundle();
        bundle.putString("pack_name", packName);
        FirebaseAnalytics.getInstance(context).logEvent("add_download", bundle);
    }
}
