/*
 * Room uses these two converters to turn a RoomAdsChild list into Gson JSON text and back, so a
 * whole list fits in one text column.
 */
package com.norvazo.calclite.database.room

import androidx.annotation.Keep
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Keep
class Converters {
    @TypeConverter
    fun fromArrayList(list: ArrayList<RoomAdsChild>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromString(value: String): ArrayList<RoomAdsChild> {
        // The anonymous TypeToken subclass keeps the generic element type that Gson needs at
        // runtime.
        val listType = object : TypeToken<ArrayList<RoomAdsChild>>() {}.type
        return Gson().fromJson(value, listType)
    }
}
