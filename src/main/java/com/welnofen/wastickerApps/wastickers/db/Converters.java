/*
 * Lets Room keep a List<Sticker> in one text column by converting it to and from JSON with Gson.
 */
package com.welnofen.wastickerApps.wastickers.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welnofen.wastickerApps.wastickers.Sticker;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Stores a pack's sticker list as a JSON string.
 */
public class Converters {

    @TypeConverter
    public static String fromStickers(List<Sticker> stickers) {
        return new Gson().toJson(stickers);
    }

    @TypeConverter
    public static List<Sticker> toStickers(String json) {
        // The TypeToken keeps the element type, so Gson builds Sticker objects instead of generic
        // maps.
        Type type = new TypeToken<List<Sticker>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }
}
