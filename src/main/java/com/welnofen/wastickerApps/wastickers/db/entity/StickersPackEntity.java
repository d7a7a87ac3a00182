package com.welnofen.wastickerApps.wastickers.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.welnofen.wastickerApps.wastickers.Sticker;

import java.util.List;

/**
 * A pack the user created, stored in the local database. The stickers column holds JSON.
 */
@Entity(tableName = "stickers_packs")
public class StickersPackEntity {

    @PrimaryKey
    public int identifier;

    public String name;

    public List<Sticker> stickers;

    public StickersPackEntity() {
    }
}
