/*
 * Room entity whose only column is a non-null string token that serves as its primary key.
 */
package com.norvazo.calclite.database.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity
public final class RoomSkuToken {

    @NotNull
    @PrimaryKey
    public final String token = "";

}
