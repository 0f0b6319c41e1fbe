/*
 * Room entity keyed by on_word; enable is an Int that defaults to 0.
 */
package com.norvazo.calclite.database.room

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
class RoomAdsChild {
    var enable : Int = 0
    @PrimaryKey
    var on_word : String = ""
    var on_key : String = ""
    var citizen_version_Id : String = ""
}
