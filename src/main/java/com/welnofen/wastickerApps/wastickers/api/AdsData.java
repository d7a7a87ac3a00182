/*
 * Holds the ad settings that Gson fills from the ads.json response of StickersService.getAds, one
 * field per JSON key named in its SerializedName. Each banner placement pairs a Boolean on/off
 * flag with a String value, and the inter and both rewarded placements add an Integer clicks
 * value. Gson writes the fields directly by reflection, so parsing needs neither the getters nor
 * the setters. Nothing here applies defaults or checks values: what the JSON held, or null for a
 * missing key, is what a reader gets back.
 */
package com.welnofen.wastickerApps.wastickers.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a boxed type, so a key that is absent from the JSON or set to null leaves the
 * field null. Callers that unbox into boolean or int then get a NullPointerException unless they
 * check for null first.
 */
public class AdsData {

    @SerializedName("banner_categories_active")
    @Expose
    private Boolean bannerCategoriesActive;
    /**
     * A Java field can be renamed freely as long as its SerializedName string stays the same.
     * Changing that string unlinks it from the JSON key: Gson skips unknown keys silently, and the
     * field stays null.
     */
    @SerializedName("banner_categories")
    @Expose
    private String bannerCategories;
    @SerializedName("banner_category_active")
    @Expose
    private Boolean bannerCategoryActive;
    @SerializedName("banner_category")
    @Expose
    private String bannerCategory;
    @SerializedName("banner_create_active")
    @Expose
    private Boolean bannerCreateActive;
    @SerializedName("banner_create")
    @Expose
    private String bannerCreate;
    @SerializedName("banner_details_active")
    @Expose
    private Boolean bannerDetailsActive;
    @SerializedName("banner_details")
    @Expose
    private String bannerDetails;
    @SerializedName("banner_exit_active")
    @Expose
    private Boolean bannerExitActive;
    @SerializedName("banner_exit")
    @Expose
    private String bannerExit;
    @SerializedName("banner_home_active")
    @Expose
    private Boolean bannerHomeActive;
    @SerializedName("banner_home")
    @Expose
    private String bannerHome;
    @SerializedName("banner_my_stickers_active")
    @Expose
    private Boolean bannerMyStickersActive;
    @SerializedName("banner_my_stickers")
    @Expose
    private String bannerMyStickers;
    @SerializedName("banner_templates_active")
    @Expose
    private Boolean bannerTemplatesActive;
    @SerializedName("banner_templates")
    @Expose
    private String bannerTemplates;
    /**
     * The edit-sticker flag and its string follow the same pairing as the banner placements above.
     */
    @SerializedName("banner_edit_sticker_active")
    @Expose
    private Boolean bannerEditStickerActive;

    @SerializedName("banner_edit_sticker")
    @Expose
    private String bannerEditSticker;
    /**
     * The inter placement has three keys: the flag, the string and the clicks count.
     */
    @SerializedName("inter_sticker_pack_active")
    @Expose
    private Boolean interStickerPackActive;
    @SerializedName("inter_sticker_pack")
    @Expose
    private String interStickerPack;
    /**
     * The clicks keys must hold whole numbers. A quoted "3" is accepted, but a fractional value
     * such as 2.5 makes Gson throw, and the whole ads.json call then fails instead of just this
     * field.
     */
    @SerializedName("inter_sticker_pack_clicks")
    @Expose
    private Integer interStickerPackClicks;
    /**
     * The rewarded_sticker_add keys are read separately from the rewarded_sticker_add_plus keys
     * below, so either group can be present or active without the other.
     */
    @SerializedName("rewarded_sticker_add_active")
    @Expose
    private Boolean rewardedStickerAddActive;
    @SerializedName("rewarded_sticker_add")
    @Expose
    private String rewardedStickerAdd;
    @SerializedName("rewarded_sticker_add_clicks")
    @Expose
    private Integer rewardedStickerAddClicks;
    @SerializedName("rewarded_sticker_add_plus_active")
    @Expose
    private Boolean rewardedStickerAddPlusActive;
    @SerializedName("rewarded_sticker_add_plus")
    @Expose
    private String rewardedStickerAddPlus;
    @SerializedName("rewarded_sticker_add_plus_clicks")
    @Expose
    private Integer rewardedStickerAddPlusClicks;

    /**
     * Getters hand back the parsed value unchanged, including null. The getter and setter pairs
     * are listed in a different order from the fields, which has no effect on parsing.
     */
    public String getInterStickerPack() {
        return interStickerPack;
    }

    public void setInterStickerPack(String interStickerPack) {
        this.interStickerPack = interStickerPack;
    }

    /**
     * For a flag, Boolean.TRUE.equals(getInterStickerPackActive()) treats both a missing key and
     * false as off, without the unboxing risk.
     */
    public Boolean getInterStickerPackActive() {
        return interStickerPackActive;
    }

    public void setInterStickerPackActive(Boolean interStickerPackActive) {
        this.interStickerPackActive = interStickerPackActive;
    }

    public Integer getInterStickerPackClicks() {
        return interStickerPackClicks;
    }

    public void setInterStickerPackClicks(Integer interStickerPackClicks) {
        this.interStickerPackClicks = interStickerPackClicks;
    }

    public String getRewardedStickerAddPlus() {
        return rewardedStickerAddPlus;
    }

    public void setRewardedStickerAddPlus(String rewardedStickerAddPlus) {
        this.rewardedStickerAddPlus = rewardedStickerAddPlus;
    }

    public Boolean getRewardedStickerAddPlusActive() {
        return rewardedStickerAddPlusActive;
    }

    public void setRewardedStickerAddPlusActive(Boolean rewardedStickerAddPlusActive) {
        this.rewardedStickerAddPlusActive = rewardedStickerAddPlusActive;
    }

    public Integer getRewardedStickerAddPlusClicks() {
        return rewardedStickerAddPlusClicks;
    }

    public void setRewardedStickerAddPlusClicks(Integer rewardedStickerAddPlusClicks) {
        this.rewardedStickerAddPlusClicks = rewardedStickerAddPlusClicks;
    }

    public String getRewardedStickerAdd() {
        return rewardedStickerAdd;
    }

    public void setRewardedStickerAdd(String rewardedStickerAdd) {
        this.rewardedStickerAdd = rewardedStickerAdd;
    }

    public Boolean getRewardedStickerAddActive() {
        return rewardedStickerAddActive;
    }

    public void setRewardedStickerAddActive(Boolean rewardedStickerAddActive) {
        this.rewardedStickerAddActive = rewardedStickerAddActive;
    }

    public Integer getRewardedStickerAddClicks() {
        return rewardedStickerAddClicks;
    }

    public void setRewardedStickerAddClicks(Integer rewardedStickerAddClicks) {
        this.rewardedStickerAddClicks = rewardedStickerAddClicks;
    }

    /**
     * The banner accessors below follow the same pattern: a string value and its flag, one pair
     * per placement.
     */
    public String getBannerHome() {
        return bannerHome;
    }

    public void setBannerHome(String bannerHome) {
        this.bannerHome = bannerHome;
    }

    public Boolean getBannerHomeActive() {
        return bannerHomeActive;
    }

    public void setBannerHomeActive(Boolean bannerHomeActive) {
        this.bannerHomeActive = bannerHomeActive;
    }

    public String getBannerDetails() {
        return bannerDetails;
    }

    public void setBannerDetails(String bannerDetails) {
        this.bannerDetails = bannerDetails;
    }

    public Boolean getBannerDetailsActive() {
        return bannerDetailsActive;
    }

    public void setBannerDetailsActive(Boolean bannerDetailsActive) {
        this.bannerDetailsActive = bannerDetailsActive;
    }

    public String getBannerMyStickers() {
        return bannerMyStickers;
    }

    public void setBannerMyStickers(String bannerMyStickers) {
        this.bannerMyStickers = bannerMyStickers;
    }

    public Boolean getBannerMyStickersActive() {
        return bannerMyStickersActive;
    }

    public void setBannerMyStickersActive(Boolean bannerMyStickersActive) {
        this.bannerMyStickersActive = bannerMyStickersActive;
    }

    public String getBannerCategories() {
        return bannerCategories;
    }

    public void setBannerCategories(String bannerCategories) {
        this.bannerCategories = bannerCategories;
    }

    public Boolean getBannerCategoriesActive() {
        return bannerCategoriesActive;
    }

    public void setBannerCategoriesActive(Boolean bannerCategoriesActive) {
        this.bannerCategoriesActive = bannerCategoriesActive;
    }

    public String getBannerCategory() {
        return bannerCategory;
    }

    public void setBannerCategory(String bannerCategory) {
        this.bannerCategory = bannerCategory;
    }

    public Boolean getBannerCategoryActive() {
        return bannerCategoryActive;
    }

    public void setBannerCategoryActive(Boolean bannerCategoryActive) {
        this.bannerCategoryActive = bannerCategoryActive;
    }

    public String getBannerCreate() {
        return bannerCreate;
    }

    public void setBannerCreate(String bannerCreate) {
        this.bannerCreate = bannerCreate;
    }

    public Boolean getBannerCreateActive() {
        return bannerCreateActive;
    }

    public void setBannerCreateActive(Boolean bannerCreateActive) {
        this.bannerCreateActive = bannerCreateActive;
    }

    public String getBannerTemplates() {
        return bannerTemplates;
    }

    public void setBannerTemplates(String bannerTemplates) {
        this.bannerTemplates = bannerTemplates;
    }

    public Boolean getBannerTemplatesActive() {
        return bannerTemplatesActive;
    }

    public void setBannerTemplatesActive(Boolean bannerTemplatesActive) {
        this.bannerTemplatesActive = bannerTemplatesActive;
    }

    public String getBannerEditSticker() {
        return bannerEditSticker;
    }

    public void setBannerEditSticker(String bannerEditSticker) {
        this.bannerEditSticker = bannerEditSticker;
    }

    public Boolean getBannerEditStickerActive() {
        return bannerEditStickerActive;
    }

    public void setBannerEditStickerActive(Boolean bannerEditStickerActive) {
        this.bannerEditStickerActive = bannerEditStickerActive;
    }

    public String getBannerExit() {
        return bannerExit;
    }

    public void setBannerExit(String bannerExit) {
        this.bannerExit = bannerExit;
    }

    public Boolean getBannerExitActive() {
        return bannerExitActive;
    }

    public void setBannerExitActive(Boolean bannerExitActive) {
        this.bannerExitActive = bannerExitActive;
    }

}
