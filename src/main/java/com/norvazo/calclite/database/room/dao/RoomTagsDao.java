package com.norvazo.calclite.database.room.dao;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.norvazo.calclite.database.room.RoomTags;

/**
 * This DAO offers only an insert; no query, update or delete is declared for tags.
 */
@Keep
@Dao
public interface RoomTagsDao {

    /**
     * Stores one custom-ad tag row from the server; REPLACE overwrites a row with the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRoomTags(RoomTags roomTags);
}
