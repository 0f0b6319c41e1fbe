/*
 * Room entity that records one purchase per purchase token; every field defaults to empty or zero,
 * so it can be built with no arguments.
 */
package com.norvazo.calclite.database.room

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class AppSubscription(
    @PrimaryKey
    var purchaseToken: String = "",
    var orderId: String = "",
    var purchaseTime: Long = 0L,
    var productId: String = "",
    var validity: Long = 0L
)
