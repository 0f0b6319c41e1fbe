package com.norvazo.calclite.database.room.dao;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.norvazo.calclite.database.RoomConnection;

/**
 * Key/value rows; the ids are listed in DataBase_Constant.
 */
@Keep
@Dao
public interface RoomConnectionDao {

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT data FROM RoomConnection WHERE id = :id")
    String getRoomConnection(int id);

    /**
     * REPLACE lets this insert act as an update: writing an id that already exists overwrites its
     * data instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRoomConnection(RoomConnection roomConnection);
}
