/*
 * Declares the Room queries on RoomVersion: read the enable value or whole rows by placment_key,
 * read the fixed Home_banner row, and insert, delete or update by entity.
 */
package com.norvazo.calclite.database.room.dao;

import androidx.annotation.Keep;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.norvazo.calclite.database.room.RoomVersion;

import org.jetbrains.annotations.NotNull;

@Keep
@Dao
public interface RoomVersionDao {

    /**
     * The :name parameter is bound from the method argument of the same name.
     */
    @Query("SELECT enable FROM RoomVersion where placment_key=:name")
    int getEnable(@NotNull String name);

    @Query("Select * from RoomVersion where placment_key=:placment_key and enable=:enable")
    @NotNull
    RoomVersion getVersionData(@NotNull String placment_key,int enable);

    @Query("Select * from RoomVersion where placment_key='Home_banner' ")
    @NotNull
    RoomVersion getData();

    /**
     * REPLACE means inserting a row whose key already exists overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertVersionData(@NotNull RoomVersion roomVersion);

    @Delete
    void deleteVersionData(@NotNull RoomVersion roomVersion);

    // update
    @Update
    void updateVersionData(@NotNull RoomVersion roomVersion);
}
