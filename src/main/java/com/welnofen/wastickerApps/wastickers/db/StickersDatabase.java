/*
 * Room database holding only the stickers_packs table, with Converters handling the sticker list
 * column. getInstance builds one shared instance lazily, and Room opens the file on first use.
 */
package com.welnofen.wastickerApps.wastickers.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.welnofen.wastickerApps.wastickers.db.entity.StickersPackEntity;

@Database(entities = {StickersPackEntity.class}, version = 1, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class StickersDatabase extends RoomDatabase {

    // Guarded by the synchronized getInstance, so two threads cannot build two databases.
    private static StickersDatabase instance;

    public abstract StickersPackDao stickersPackDao();

    /**
     * One database for the whole process, kept on the application context.
     */
    public static synchronized StickersDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), StickersDatabase.class, "stickers.db").build();
        }
        return instance;
    }
}
