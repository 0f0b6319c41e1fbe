/*
 * Holds the SQL text and parameter binding for the RoomSkuToken table, whose single column `token`
 * is written, deleted and updated through three nested adapters. Each adapter pairs a statement
 * from createQuery with a bind that fills its placeholders from the entity's token field, binding
 * SQL NULL when that field is null.
 */
package com.norvazo.calclite.database.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.RoomSkuToken;

/**
 * Room DAO implementation for the token table; the shown body defines no members beyond the
 * interface contract but the adapters nested below, which nothing creates.
 */
public final class RoomTokenSkuDao_Impl implements RoomTokenSkuDao {

  static class RoomSkuTokenInsertionAdapter extends EntityInsertionAdapter<RoomSkuToken> {
    @Override
    public final String createQuery() {
      // With REPLACE, inserting a token that is already present makes SQLite drop the old row and
      // write the new one instead of failing on the conflict.
      return "INSERT OR REPLACE INTO `RoomSkuToken` (`token`) VALUES (?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, RoomSkuToken value) {
      if (value.token == null) {
        stmt.bindNull(1);
      } else {
        stmt.bindString(1, value.token);
      }
    }

    protected RoomSkuTokenInsertionAdapter() {
      super(null);
    }
  }

  static class RoomSkuTokenDeletionAdapter extends EntityDeletionOrUpdateAdapter<RoomSkuToken> {
    @Override
    public final String createQuery() {
      // A null token binds NULL, and because NULL = NULL is never true in SQL, such a delete
      // removes no row.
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

    protected RoomSkuTokenDeletionAdapter() {
      super(null);
    }
  }

  static class RoomSkuTokenUpdateAdapter extends EntityDeletionOrUpdateAdapter<RoomSkuToken> {
    @Override
    public final String createQuery() {
      return "UPDATE OR ABORT `RoomSkuToken` SET `token` = ? WHERE `token` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, RoomSkuToken value) {
      // Both placeholders get the same token, the first as the new value and the second as the
      // match key, so a matched row keeps its token unchanged.
      if (value.token == null) {
        stmt.bindNull(1);
      } else {
        stmt.bindString(1, value.token);
      }
      if (value.token == null) {
        stmt.bindNull(2);
      } else {
        stmt.bindString(2, value.token);
      }
    }

    protected RoomSkuTokenUpdateAdapter() {
      super(null);
    }
  }
}
