/*
 * Implements the RoomVersion queries by acquiring a pooled RoomSQLiteQuery with the SQL text and
 * its placeholder count, then binding arguments by 1-based position. Three nested adapters carry
 * the insert, delete and update statements over the columns placment_key, on_count, enable and
 * children, each with a bind that fills placeholders in column order from the entity's getters.
 */
package com.norvazo.calclite.database.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.RoomVersion;

public final class RoomVersionDao_Impl implements RoomVersionDao {
    @Override
    public final void deleteVersionData(RoomVersion roomVersion) {
        throw null;
    }

    @Override
    public final int getEnable(String str) {
        // The second argument is the placeholder count, here 1; a null key binds SQL NULL rather
        // than a string, and NULL equals no stored key.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT enable FROM RoomVersion where placment_key=?", 1);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        throw null;
    }

    @Override
    public final RoomVersion getData() {
        // The key is a literal inside the SQL, so the placeholder count is 0 and nothing is bound.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from RoomVersion where placment_key='Home_banner' ", 0);
        throw null;
    }

    @Override
    public final RoomVersion getVersionData(String str, int i) {
        // Position 1 takes the key and position 2 the enable value, matching the order of the ?
        // marks.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from RoomVersion where placment_key=? and enable=?", 2);
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // The statement has no int binder, so the value is widened: enable 1 binds as 1L.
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

    static class RoomVersionInsertionAdapter extends EntityInsertionAdapter<RoomVersion> {
        @Override
        public final String createQuery() {
            // Column order fixes the bind positions: 1 placment_key, 2 on_count, 3 enable, 4
            // children.
            return "INSERT OR REPLACE INTO `RoomVersion` (`placment_key`,`on_count`,`enable`,`children`) VALUES (?,?,?,?)";
        }

        @Override
        public final void bind(SupportSQLiteStatement stmt, RoomVersion value) {
            if (value.getPlacment_key() == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, value.getPlacment_key());
            }
            stmt.bindLong(2, value.getOn_count());
            stmt.bindLong(3, value.getEnable());
            throw null;
        }

        protected RoomVersionInsertionAdapter() {
            super(null);
        }
    }

    static class RoomVersionDeletionAdapter extends EntityDeletionOrUpdateAdapter<RoomVersion> {
        @Override
        public final String createQuery() {
            // Rows match on placment_key alone, so the other three fields play no part in a
            // delete.
            return "DELETE FROM `RoomVersion` WHERE `placment_key` = ?";
        }

        @Override
        public final void bind(SupportSQLiteStatement stmt, RoomVersion value) {
            if (value.getPlacment_key() == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, value.getPlacment_key());
            }
        }

        protected RoomVersionDeletionAdapter() {
            super(null);
        }
    }

    static class RoomVersionUpdateAdapter extends EntityDeletionOrUpdateAdapter<RoomVersion> {
        @Override
        public final String createQuery() {
            // Positions 1 to 4 set the columns and position 5 is the key in the WHERE clause; OR
            // ABORT rolls back only this statement on a constraint clash.
            return "UPDATE OR ABORT `RoomVersion` SET `placment_key` = ?,`on_count` = ?,`enable` = ?,`children` = ? WHERE `placment_key` = ?";
        }

        @Override
        public final void bind(SupportSQLiteStatement stmt, RoomVersion value) {
            if (value.getPlacment_key() == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, value.getPlacment_key());
            }
            stmt.bindLong(2, value.getOn_count());
            stmt.bindLong(3, value.getEnable());
            throw null;
        }

        protected RoomVersionUpdateAdapter() {
            super(null);
        }
    }
}
