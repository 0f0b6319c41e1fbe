/*
 * Room table row for one SKU keyed by id; default_value and defaultValue are separate columns, and
 * setting one leaves the other unchanged.
 */
package com.norvazo.calclite.database.room

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@Keep
class RoomSku {
    var enable = 0

    @PrimaryKey
    var id = ""
    var sku: String =""
    var content: String = ""
    var title: String = ""
    var default_value: String = ""
    var validity: String = ""
    var defaultValue: String = ""
    var btnText: String = ""
}
