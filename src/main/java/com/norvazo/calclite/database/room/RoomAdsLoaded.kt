package com.norvazo.calclite.database.room

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity whose column names are the property names, for example placment_key.
 */
@Keep
@Entity
class RoomAdsLoaded {
    @PrimaryKey
    var id: String = ""
    var ads_id: String = ""
    var ads_name: String = ""
    var placment_key: String = ""
}
