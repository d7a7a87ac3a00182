/*
 * Carries a category's name and image between activities as a Parcelable. The Parcel constructor
 * reads the name, then the image, in the order writeToParcel writes them, and CREATOR hands that
 * constructor to the platform.
 */
package com.welnofen.wastickerApps.wastickers.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A pack category (name and image), built from the packs and passed to CategoriesActivity in an
 * intent.
 */
public class Categ implements Parcelable {

    private String name;
    private String img;

    public Categ(String name, String img) {
        this.name = name;
        this.img = img;
    }

    /**
     * Same order as writeToParcel: name first, then img; either field may be null.
     */
    protected Categ(Parcel in) {
        name = in.readString();
        img = in.readString();
    }

    public static final Creator<Categ> CREATOR = new Creator<Categ>() {
        @Override
        public Categ createFromParcel(Parcel in) {
            return new Categ(in);
        }

        @Override
        public Categ[] newArray(int size) {
            return new Categ[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(img);
    }
}
