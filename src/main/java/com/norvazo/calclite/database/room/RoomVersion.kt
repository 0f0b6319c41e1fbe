/*
 * Room table row keyed by placment_key, which defaults to the text "null" rather than a null, with
 * two integer counters and a list of RoomAdsChild entries.
 */
package com.norvazo.calclite.database.room

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.ArrayList

@Entity
@Keep
class RoomVersion() {
    @PrimaryKey
    var placment_key: String = "null"
    var on_count = 0
    var enable = 0

    var children: ArrayList<RoomAdsChild?> = ArrayList<RoomAdsChild?>()
}
