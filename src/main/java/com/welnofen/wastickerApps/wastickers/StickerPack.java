/*
 * Holds a pack's metadata, its sticker list and a download progress value, and moves them across
 * Android components as a Parcelable. The Parcel constructor and writeToParcel handle the ten
 * strings, then the typed sticker list, then the progress int, in the same order. CREATOR connects
 * that constructor to the platform. packApi is set from outside and is not part of the parcel.
 */
package com.welnofen.wastickerApps.wastickers;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnofen.wastickerApps.wastickers.api.PackApi;

import java.util.List;

/**
 * A sticker pack as the app shows it and hands it to WhatsApp. The parcel carries the fields,
 * the stickers and the download progress, but not packApi.
 */
public class StickerPack implements Parcelable {
    public String identifier;
    public String name;
    public String publisher;
    public String trayImageFile;
    public String trayImageUrl;
    public String publisherEmail;
    public String publisherWebsite;
    public String privacyPolicyWebsite;
    public String licenseAgreementWebsite;
    /**
     * "true" or "false".
     */
    public String animatedStickerPack;
    /**
     * Not written to the parcel, so a pack rebuilt from a Parcel always has packApi null until
     * someone sets it again.
     */
    public PackApi packApi;
    /**
     * Null after the public constructor until setStickers is called; the getter returns the list
     * itself, so callers share it.
     */
    private List<Sticker> stickers;
    /**
     * Zero after the public constructor; it is parceled, so a pack passed in an intent keeps its
     * progress.
     */
    private int downloadProgress;

    public StickerPack(String identifier, String name, String publisher, String trayImageFile, String trayImageUrl,
                       String publisherEmail, String publisherWebsite, String privacyPolicyWebsite,
                       String licenseAgreementWebsite, String animatedStickerPack) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.trayImageUrl = trayImageUrl;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.animatedStickerPack = animatedStickerPack;
    }

    /**
     * Reads must follow writeToParcel exactly. Changing the order or count of fields on one side
     * only would put values into the wrong fields.
     */
    protected StickerPack(Parcel in) {
        identifier = in.readString();
        name = in.readString();
        publisher = in.readString();
        trayImageFile = in.readString();
        trayImageUrl = in.readString();
        publisherEmail = in.readString();
        publisherWebsite = in.readString();
        privacyPolicyWebsite = in.readString();
        licenseAgreementWebsite = in.readString();
        animatedStickerPack = in.readString();
        // Pairs with writeTypedList; a null sticker list round-trips as null.
        stickers = in.createTypedArrayList(Sticker.CREATOR);
        downloadProgress = in.readInt();
    }

    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack(in);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };

    public List<Sticker> getStickers() {
        return stickers;
    }

    public void setStickers(List<Sticker> stickers) {
        this.stickers = stickers;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(publisher);
        dest.writeString(trayImageFile);
        dest.writeString(trayImageUrl);
        dest.writeString(publisherEmail);
        dest.writeString(publisherWebsite);
        dest.writeString(privacyPolicyWebsite);
        dest.writeString(licenseAgreementWebsite);
        dest.writeString(animatedStickerPack);
        // Each sticker is written through its own writeToParcel, so Sticker's field order applies
        // inside this list.
        dest.writeTypedList(stickers);
        dest.writeInt(downloadProgress);
    }
}
