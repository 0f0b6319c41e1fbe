package com.norvazo.calclite.database.room;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity
public final class RoomSkuHistory {
    /**
     * The sku string is the primary key, so only one row per sku can exist.
     */
    @NotNull
    @PrimaryKey
    public final String sku = "";

}
