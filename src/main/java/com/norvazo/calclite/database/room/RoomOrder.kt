/*
 * Room table row for one order, keyed by orderId, with a purchase time and a month value.
 */
package com.norvazo.calclite.database.room

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@Keep
class RoomOrder {
    var purchaseTime= 0L
    var month = 0

    @PrimaryKey
    var orderId: String = ""
}
