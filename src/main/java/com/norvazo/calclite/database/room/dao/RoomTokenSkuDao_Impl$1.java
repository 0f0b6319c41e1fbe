package com.norvazo.calclite.database.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.RoomSkuToken;

/**
 * Insert adapter for RoomSkuToken rows; a conflicting token replaces the existing row instead of
 * failing.
 */
class RoomTokenSkuDao_Impl$1 extends EntityInsertionAdapter<RoomSkuToken> {
  @Override
  public final String createQuery() {
    // OR REPLACE means inserting an existing token silently overwrites that row rather than
    // throwing a constraint error.
    return "INSERT OR REPLACE INTO `RoomSkuToken` (`token`) VALUES (?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, RoomSkuToken value) {
    // A null token is bound as SQL NULL rather than dereferenced, so binding never throws here.
    if (value.token == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.token);
    }
  }

  protected RoomTokenSkuDao_Impl$1() {
    super(null);
  }
}
