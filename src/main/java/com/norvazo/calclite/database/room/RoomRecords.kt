/*
 * Room table row pairing an integer primary key with a string payload.
 */
package com.norvazo.calclite.database.room

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@Keep
class RoomRecords {
    @PrimaryKey
    var id = 0

    var data = ""
}
