package com.welnofen.wastickerApps.wastickers.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of templates.json: the categories and, at the same indexes, their templates.
 */
public class Templates {

    @SerializedName("categories")
    @Expose
    private List<Category> categories;
    @SerializedName("templates")
    @Expose
    private List<Template> templates;

    public List<Category> getCategories() {
        return categories;
    }

    public List<Template> getTemplates() {
        return templates;
    }
}
