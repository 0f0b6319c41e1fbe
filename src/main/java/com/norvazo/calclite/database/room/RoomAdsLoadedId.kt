/*
 * Room entity keyed by a string id; all four string fields default to empty.
 */
package com.norvazo.calclite.database.room

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
class RoomAdsLoadedId {
    @PrimaryKey
    var id : String = ""
    var onWord : String = ""
    var onKey : String = ""
    var placementKey : String = ""
}
