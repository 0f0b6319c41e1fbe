package com.norvazo.calclite.database.room

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per ad placement from the server's versionData: an ad is shown once adUnitIdCount has
 * reached adCount.
 */
@Keep
@Entity
class AdsFormatTable {
    /**
     * Primary key, so there is one row per adFormat. Queries use the column names, for example
     * adCount for onCount.
     */
    @JvmField
    @PrimaryKey
    @ColumnInfo(name = "adFormat")
    var placementKey: String = ""

    @JvmField
    @ColumnInfo(name = "adCount")
    var onCount = 0

    @JvmField
    @ColumnInfo(name = "adEnable")
    var isEnable = 0

    @JvmField
    @ColumnInfo(name = "adUnitIdCount")
    var minCount = 0
}
