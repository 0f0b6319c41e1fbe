/*
 * Room entity that stores one text value under an integer primary key, which defaults to 0.
 */
package com.norvazo.calclite.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
class RoomConnection {
    @PrimaryKey
    var id : Int = 0
    var data:String = ""
}
