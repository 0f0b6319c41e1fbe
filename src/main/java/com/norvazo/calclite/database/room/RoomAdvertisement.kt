package com.norvazo.calclite.database.room

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A custom ad sent by the server (customAdsData); column names as the server's fields.
 */
@Keep
@Entity
class RoomAdvertisement {
    /**
     * Primary key, so there is one row per ad ID.
     */
    @PrimaryKey
    var ID: String = ""
    var ADDDESCD: String = ""
    var ADDTITLE: String = ""
    var CUSTOMMULTI: String = ""
    var BANNER: String = ""
    var COLOR: String = ""
    var DATE: String = ""
    var DESIGNPAGE: String = ""
    var DOWNLOAD: String = ""
    /**
     * The only numeric column. The others are text and default to empty.
     */
    var ENABLE: Int = 0
    var ICON: String = ""
    var INSTALL: String = ""
    var RATING: String = ""
    var REVIEW: String = ""
}
