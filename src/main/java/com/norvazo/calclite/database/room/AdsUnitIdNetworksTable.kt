/*
 * Room table keyed by ad format id, so it holds one row per format; the loaded and fail counts
 * default to zero, but enable must be given.
 */
package com.norvazo.calclite.database.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AdsUnitIdNetworksTable(
    @PrimaryKey
    val adFormatId: String,
    val adFormat: String,
    val adUnitId: String,
    val adUnitIdNetwork: String,
    val adUnitIdEnable: Int,
    val adUnitIdLoaded: Int = 0,
    val adUnitIdFail: Int = 0,
)
