package com.norvazo.calclite.database.room.dao;

import androidx.room.Dao;

/**
 * Listed in RoomDatabaseGst_Impl.getRequiredTypeConverters; the database hands out no instance.
 */
@Dao
public interface AppSubscriptionDao {
}
