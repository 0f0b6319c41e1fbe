/*
 * Room table row keyed by a string id, with an integer orderTag and the attr and ids text fields.
 */
package com.norvazo.calclite.database.room

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@Keep
class RoomTags {
    @PrimaryKey
    var id = ""
    var orderTag = 0
    var attr: String = ""
    var ids: String = ""
}
