package com.welnofen.wastickerApps.wastickers.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one sticker inside a pack of packs.json.
 */
public class StickerApi {

    @SerializedName("image_file")
    @Expose
    private String imageFile;

    public StickerApi() {
    }

    public StickerApi(String imageFile) {
        this.imageFile = imageFile;
    }

    public String getImageFile() {
        return imageFile;
    }
}
