package com.welnofen.wastickerApps.wastickers.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.welnofen.wastickerApps.wastickers.db.entity.StickersPackEntity;

import java.util.List;

@Dao
public interface StickersPackDao {

    /**
     * Replaces a stored pack with the same identifier.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StickersPackEntity pack);

    /**
     * Returns null when no pack has this identifier.
     */
    @Query("SELECT * FROM stickers_packs WHERE identifier = :identifier")
    StickersPackEntity getByIdentifier(int identifier);

    @Query("SELECT * FROM stickers_packs")
    List<StickersPackEntity> getAll();

    @Query("DELETE FROM stickers_packs WHERE identifier = :identifier")
    void deleteByIdentifier(int identifier);
}
