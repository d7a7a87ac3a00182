/*
 * Gson root of promo.json: the "promo" array, null when the key is missing.
 */
package com.welnofen.wastickerApps.wastickers.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of promo.json.
 */
public class PromoData {

    @SerializedName("promo")
    @Expose
    private List<Promo> promo;

    public List<Promo> getPromo() {
        return promo;
    }
}
