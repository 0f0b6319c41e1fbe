/*
 * Declares the Room data access operations for RoomSku rows; Room generates the implementation
 * from these annotations.
 */
package com.norvazo.calclite.database.room.dao;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.norvazo.calclite.database.room.RoomSku;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Keep
@Dao
public interface RoomSkuDao {

    /**
     * A clashing row is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRoomSku(@NotNull RoomSku sku);

    /**
     * Matches the stored row by primary key; no row changes if none matches.
     */
    @Update()
    void updateRoomSku(@NotNull RoomSku sku);

    @Delete()
    void deleteRoomSku(@NotNull RoomSku sku);

    /**
     * Returns every row sorted by id ascending.
     */
    @Query("Select * from RoomSku order by id")
    @NotNull List<RoomSku> getRoomSku();

    /**
     * Removes all rows without naming any entity.
     */
    @Query("DELETE FROM RoomSku")
    void deleteSku();
}
