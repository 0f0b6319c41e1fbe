package com.norvazo.calclite.database.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.RoomVersion;

/**
 * Insert adapter for RoomVersion; the column order here fixes the bind indexes 1 to 4.
 */
class RoomVersionDao_Impl$1 extends EntityInsertionAdapter<RoomVersion> {
  @Override
  public final String createQuery() {
    // OR REPLACE overwrites a row with the same placement key.
    return "INSERT OR REPLACE INTO `RoomVersion` (`placment_key`,`on_count`,`enable`,`children`) VALUES (?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, RoomVersion value) {
    if (value.getPlacment_key() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getPlacment_key());
    }
    // Indexes 2 and 3 follow on_count and enable in the column list.
    stmt.bindLong(2, value.getOn_count());
    stmt.bindLong(3, value.getEnable());
    throw null;
  }

  protected RoomVersionDao_Impl$1() {
    super(null);
  }
}
