package com.norvazo.calclite.database.room.dao;

import androidx.room.RoomSQLiteQuery;

import com.norvazo.calclite.database.room.RoomVersion;

/**
 * Implementation of RoomVersionDao; each query binds its arguments in the same order as the
 * placeholders in the SQL.
 */
public final class RoomVersionDao_Impl implements RoomVersionDao {
    @Override
    public final void deleteVersionData(RoomVersion roomVersion) {
        throw null;
    }

    @Override
    public final int getEnable(String str) {
        // One placeholder, for the placement key.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT enable FROM RoomVersion where placment_key=?", 1);
        // A null name is bound as SQL NULL, which matches no row under `=`.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        throw null;
    }

    @Override
    public final RoomVersion getData() {
        // No arguments, since the key is a literal in the SQL.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from RoomVersion where placment_key='Home_banner' ", 0);
        throw null;
    }

    @Override
    public final RoomVersion getVersionData(String str, int i) {
        // Two placeholders: key first, then enable.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from RoomVersion where placment_key=? and enable=?", 2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The int enable value is widened to long for binding.
        acquire.bindLong(2, i);
        throw null;
    }

    @Override
    public final void insertVersionData(RoomVersion roomVersion) {
        throw null;
    }

    @Override
    public final void updateVersionData(RoomVersion roomVersion) {
        throw null;
    }
}
