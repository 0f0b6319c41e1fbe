package com.norvazo.calclite.database.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.RoomVersion;

/**
 * Update adapter; indexes 1 to 4 are the SET columns and index 5 is the WHERE key.
 */
class RoomVersionDao_Impl$3 extends EntityDeletionOrUpdateAdapter<RoomVersion> {
  @Override
  public final String createQuery() {
    // OR ABORT fails the statement on a constraint conflict instead of replacing a row.
    return "UPDATE OR ABORT `RoomVersion` SET `placment_key` = ?,`on_count` = ?,`enable` = ?,`children` = ? WHERE `placment_key` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, RoomVersion value) {
    if (value.getPlacment_key() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getPlacment_key());
    }
    // Bind indexes follow the SET order: key, on_count, enable.
    stmt.bindLong(2, value.getOn_count());
    stmt.bindLong(3, value.getEnable());
    throw null;
  }

  protected RoomVersionDao_Impl$3() {
    super(null);
  }
}
