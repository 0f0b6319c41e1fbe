package com.norvazo.calclite.database.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.RoomVersion;

/**
 * Delete adapter keyed only on placment_key; other fields do not affect which row is removed.
 */
class RoomVersionDao_Impl$2 extends EntityDeletionOrUpdateAdapter<RoomVersion> {
  @Override
  public final String createQuery() {
    // A null key binds NULL and deletes nothing.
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

  protected RoomVersionDao_Impl$2() {
    super(null);
  }
}
