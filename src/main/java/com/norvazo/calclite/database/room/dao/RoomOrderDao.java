package com.norvazo.calclite.database.room.dao;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.norvazo.calclite.database.room.RoomOrder;

import java.util.List;

@Keep
@Dao
public interface RoomOrderDao {

    /**
     * REPLACE overwrites an existing row with the same primary key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRoomOrder(RoomOrder order);

    @Update
    void updateRoomOrder(RoomOrder order);

    @Delete
    void deleteRoomOrder(RoomOrder order);

    /**
     * Returns all rows with no ORDER BY, so row order is not fixed; an empty table gives an empty
     * list.
     */
    @Query("Select * from RoomOrder")
    List<RoomOrder> getRoomOrder();
}
