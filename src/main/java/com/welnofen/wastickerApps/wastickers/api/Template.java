/*
 * Gson model of one entry of the templates array; data is null when the key is missing.
 */
package com.welnofen.wastickerApps.wastickers.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The templates of one category.
 */
public class Template {

    @SerializedName("data")
    @Expose
    private List<TemplateData> data;

    public List<TemplateData> getData() {
        return data;
    }
}
