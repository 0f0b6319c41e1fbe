package com.norvazo.calclite.database.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.RoomSkuToken;

/**
 * Update adapter keyed on token; SET and WHERE both take the same value.
 */
class RoomTokenSkuDao_Impl$3 extends EntityDeletionOrUpdateAdapter<RoomSkuToken> {
  @Override
  public final String createQuery() {
    // OR ABORT makes a constraint clash fail the statement and roll back its changes.
    return "UPDATE OR ABORT `RoomSkuToken` SET `token` = ? WHERE `token` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, RoomSkuToken value) {
    // Parameter 1 is the new token in SET.
    if (value.token == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.token);
    }
    // Parameter 2 repeats the token for WHERE, so an update keeps the key unchanged; a null token
    // matches no row.
    if (value.token == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.token);
    }
  }

  protected RoomTokenSkuDao_Impl$3() {
    super(null);
  }
}
