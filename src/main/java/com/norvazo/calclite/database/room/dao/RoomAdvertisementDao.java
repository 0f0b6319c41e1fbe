package com.norvazo.calclite.database.room.dao;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.norvazo.calclite.database.room.RoomAdvertisement;

import java.util.List;

@Keep
@Dao
public interface RoomAdvertisementDao {

    /**
     * REPLACE makes a second insert with the same primary key overwrite the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRoomAdvertisement(RoomAdvertisement roomAdvertisement);

    @Update
    void updateRoomAdvertisement(RoomAdvertisement roomAdvertisement);

    @Delete
    void deleteRoomAdvertisement(RoomAdvertisement roomAdvertisement);

    /**
     * Returns every row with no ORDER BY, so row order is not fixed; an empty table gives an empty
     * list.
     */
    @Query("Select * from RoomAdvertisement")
    List<RoomAdvertisement> getRoomAdvertisement();
}
