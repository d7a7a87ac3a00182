/*
 * Parcelable holder for one sticker, so that a sticker can travel between Android components.
 * writeToParcel writes the URL, the file name and the emoji list in that order, and the Parcel
 * constructor reads them back in the same order. CREATOR exposes that constructor to the platform.
 * Reordering either side alone would shift every field.
 */
package com.welnofen.wastickerApps.wastickers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One sticker of a pack: where to download it, the local file name and its emojis.
 */
public class Sticker implements Parcelable {
    public String imageFileUrl;
    public String imageFileName;
    public List<String> emojis;

    public Sticker(String imageFileUrl, String imageFileName, List<String> emojis) {
        this.imageFileUrl = imageFileUrl;
        this.imageFileName = imageFileName;
        this.emojis = emojis;
    }

    protected Sticker(Parcel in) {
        imageFileUrl = in.readString();
        imageFileName = in.readString();
        // createStringArrayList pairs with writeStringList; a null emoji list written out comes
        // back as null, not as an empty list.
        emojis = in.createStringArrayList();
    }

    public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
        @Override
        public Sticker createFromParcel(Parcel in) {
            return new Sticker(in);
        }

        @Override
        public Sticker[] newArray(int size) {
            return new Sticker[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageFileUrl);
        dest.writeString(imageFileName);
        dest.writeStringList(emojis);
    }
}
