package com.norvazo.calclite.database.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity
public final class RoomSkuHistory {
    /**
     * The row id is the primary key; token holds the purchase token of that row.
     */
    @PrimaryKey
    public int id;

    @NotNull
    public String token = "";

}
