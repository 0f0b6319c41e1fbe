package com.norvazo.calclite.database.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.RoomSkuToken;

/**
 * Delete adapter that removes the row whose token equals the given value.
 */
class RoomTokenSkuDao_Impl$2 extends EntityDeletionOrUpdateAdapter<RoomSkuToken> {
  @Override
  public final String createQuery() {
    // With a null token the bound NULL makes `token = ?` match no row, so nothing is deleted.
    return "DELETE FROM `RoomSkuToken` WHERE `token` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, RoomSkuToken value) {
    if (value.token == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.token);
    }
  }

  protected RoomTokenSkuDao_Impl$2() {
    super(null);
  }
}
