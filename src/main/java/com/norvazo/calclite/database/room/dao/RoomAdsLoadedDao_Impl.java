/*
 * Reads, writes and deletes RoomAdsLoaded rows, which are identified by an id together with a
 * placment_key. The lookup acquires a two-placeholder query and binds each argument, binding SQL
 * NULL when an argument is null.
 */
package com.norvazo.calclite.database.room.dao;

import androidx.room.RoomSQLiteQuery;

import com.norvazo.calclite.database.room.RoomAdsLoaded;

public final class RoomAdsLoadedDao_Impl implements RoomAdsLoadedDao {

    public final void deleteRoomAdsLoaded(final String placementKey) {
        throw null;
    }

    public final RoomAdsLoaded getRoomAdsLoaded(final String id, final String placementKey) {
        // Placeholders are numbered in SQL order, not argument order: placementKey fills ?1 and id
        // fills ?2. Swapping the conditions in the query string would also need these bind indexes
        // swapped.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from RoomAdsLoaded where placment_key=? and id=?", 2);
        if (placementKey == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindString(1, placementKey);
        }
        if (id == null) {
            acquire.bindNull(2);
        }
        else {
            acquire.bindString(2, id);
        }
        throw null;
    }

    public final void insertRoomAdsLoaded(final RoomAdsLoaded roomAdsLoaded) {
        throw null;
    }

    public final void updateRoomAdsLoaded(final RoomAdsLoaded roomAdsLoaded) {
        throw null;
    }
}
