/*
 * Plain immutable holder that pairs an ad format id with two ad unit id strings.
 */
package com.norvazo.calclite.database.room

data class Ads(
    val adFormatId: String,
    val adUnitId: String,
    val adUnitIdNetwork: String,
)
