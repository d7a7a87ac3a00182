/*
 * Gson root of packs.json: the "packs" array, null when the key is missing.
 */
package com.welnofen.wastickerApps.wastickers.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of packs.json.
 */
public class PacksData {

    @SerializedName("packs")
    @Expose
    private List<PackApi> packs;

    public List<PackApi> getPacks() {
        return packs;
    }
}
