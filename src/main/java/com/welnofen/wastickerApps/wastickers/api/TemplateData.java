package com.welnofen.wastickerApps.wastickers.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One template: an image with a text. Serializable so it can travel in a Bundle or Intent.
 */
public class TemplateData implements Serializable {

    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("text")
    @Expose
    private String text;
    /**
     * Empty for the layout's color, otherwise a color string such as "#FFFFFF".
     */
    @SerializedName("text_color")
    @Expose
    private String textColor;
    /**
     * 1 puts the text above the image; any other value keeps it below.
     */
    @SerializedName("text_location")
    @Expose
    private int textLocation;

    public String getImg() {
        return img;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public int getTextLocation() {
        return textLocation;
    }
}
