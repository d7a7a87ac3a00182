/*
 * Maps one pack entry of packs.json through Gson, using the serialized names on the fields. The
 * no-argument constructor serves Gson. A second constructor turns a StickerPack back into this API
 * form, so a pack can be handled like one from the feed. Only getters are exposed, so fields set
 * by Gson or by that constructor are not changed afterwards.
 */
package com.welnofen.wastickerApps.wastickers.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.welnofen.wastickerApps.wastickers.Sticker;
import com.welnofen.wastickerApps.wastickers.StickerPack;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of one pack in packs.json.
 */
public class PackApi {

    /**
     * Boxed, so it stays null when the JSON entry has no identifier.
     */
    @SerializedName("identifier")
    @Expose
    private Integer identifier;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("publisher")
    @Expose
    private String publisher;
    @SerializedName("tray_image_file")
    @Expose
    private String trayImageFile;
    @SerializedName("publisher_email")
    @Expose
    private String publisherEmail;
    @SerializedName("publisher_website")
    @Expose
    private String publisherWebsite;
    @SerializedName("privacy_policy_website")
    @Expose
    private String privacyPolicyWebsite;
    @SerializedName("license_agreement_website")
    @Expose
    private String licenseAgreementWebsite;
    /**
     * "true" or "false".
     */
    @SerializedName("animated")
    @Expose
    private String animated;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("category_img")
    @Expose
    private String categoryImg;
    /**
     * Null when the JSON has no "stickers" array.
     */
    @SerializedName("stickers")
    @Expose
    private List<StickerApi> stickers;

    /**
     * Used by Gson.
     */
    public PackApi() {
    }

    /**
     * Rebuilds the API view of a pack. The identifier must be a decimal integer string. The tray
     * image is the pack's tray URL, as in packs.json; country and the category fields stay null.
     */
    public PackApi(StickerPack pack) {
        // Integer.valueOf turns "12" into 12 and throws NumberFormatException for a null or
        // non-numeric identifier such as "abc".
        identifier = Integer.valueOf(pack.identifier);
        name = pack.name;
        publisher = pack.publisher;
        // Takes trayImageUrl rather than trayImageFile, so the field holds a URL here.
        trayImageFile = pack.trayImageUrl;
        publisherEmail = pack.publisherEmail;
        publisherWebsite = pack.publisherWebsite;
        privacyPolicyWebsite = pack.privacyPolicyWebsite;
        licenseAgreementWebsite = pack.licenseAgreementWebsite;
        animated = pack.animatedStickerPack;
        // Always a list, empty when the pack has no stickers or a null sticker list.
        stickers = new ArrayList<>();
        if (pack.getStickers() != null) {
            for (Sticker sticker : pack.getStickers()) {
                // Only each sticker's download URL is kept; its local file name and emojis are
                // dropped.
                stickers.add(new StickerApi(sticker.imageFileUrl));
            }
        }
    }

    public Integer getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getTrayImageFile() {
        return trayImageFile;
    }

    public String getPublisherEmail() {
        return publisherEmail;
    }

    public String getPublisherWebsite() {
        return publisherWebsite;
    }

    public String getPrivacyPolicyWebsite() {
        return privacyPolicyWebsite;
    }

    public String getLicenseAgreementWebsite() {
        return licenseAgreementWebsite;
    }

    public String getAnimated() {
        return animated;
    }

    public String getCountry() {
        return country;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryImg() {
        return categoryImg;
    }

    public List<StickerApi> getStickers() {
        return stickers;
    }
}
