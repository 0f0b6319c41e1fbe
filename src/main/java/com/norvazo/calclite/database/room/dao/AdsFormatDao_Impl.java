package com.norvazo.calclite.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.AdsFormatTable;

/**
 * Each method runs on the calling thread and asserts it is not inside a suspending transaction.
 */
public final class AdsFormatDao_Impl implements AdsFormatDao {
   public final RoomDatabase database;
   public final EntityInsertionAdapter insertAdapter;
   public final SharedSQLiteStatement incrementStatement;
   public final SharedSQLiteStatement resetStatement;

   public AdsFormatDao_Impl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new AdsFormatDao_Impl$1(database);
      // These adapters are built but not kept, so update, reset-all and delete-all are not
      // reachable through this class.
      new AdsFormatDao_Impl$2(database);
      this.incrementStatement = new AdsFormatDao_Impl$3(database);
      this.resetStatement = new AdsFormatDao_Impl$4(database);
      new AdsFormatDao_Impl$5(database);
      new AdsFormatDao_Impl$6(database);
   }

   @Override
   public void insertFormat(AdsFormatTable adsFormatTable) {
      // Wrapped in a transaction so the insert either fully commits or rolls back.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         this.insertAdapter.insert(adsFormatTable);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void incrementUnitIdCount(String format) {
      this.database.assertNotSuspendingTransaction();
      // The shared statement is reused across calls, so it must be released in finally even if the
      // update throws.
      SupportSQLiteStatement stmt = this.incrementStatement.acquire();
      stmt.bindString(1, format);

      try {
         this.database.beginTransaction();

         try {
            // Only rows with adEnable=1 are incremented; a disabled format keeps its count.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.incrementStatement.release(stmt);
      }

   }

   @Override
   public Integer getSplashIntCount() {
      // The format is fixed to splash_int, and only an enabled row counts.
      RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT  adCount FROM AdsFormatTable WHERE adFormat=? AND adEnable=1", 1);
      _sql.bindString(1, "splash_int");
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _sql, false, null);

      try {
         Integer _result;
         // No matching row and a NULL column both yield null rather than zero.
         if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
               _result = null;
            } else {
               _result = _cursor.getInt(0);
            }
         } else {
            _result = null;
         }

         return _result;
      } finally {
         // Cursor and query are released in finally so the pooled query object returns to the
         // pool.
         _cursor.close();
         _sql.release();
      }
   }

   @Override
   public void resetUnitIdCount(String format) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement stmt = this.resetStatement.acquire();
      stmt.bindString(1, format);

      try {
         this.database.beginTransaction();

         try {
            // Resets the counter whether or not the format is enabled.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.resetStatement.release(stmt);
      }

   }


   @Override
   public Integer getEnableByFormat(String format) {
      // Self-join on the same format row: returns adEnable only when adUnitIdCount has reached
      // adCount, e.g. count 3 against limit 3 returns 1, count 2 returns null.
      RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT  AdsUnitIdCount.adEnable FROM AdsFormatTable AdsUnitIdCount ,AdsFormatTable AdsCount ON AdsUnitIdCount.adFormat = AdsCount.adFormat AND AdsUnitIdCount.adUnitIdCount >= AdsCount.adCount AND AdsUnitIdCount.adFormat=? AND AdsUnitIdCount.adEnable=1", 1);
      _sql.bindString(1, format);
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _sql, false, null);

      try {
         Integer _result;
         if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
               _result = null;
            } else {
               _result = _cursor.getInt(0);
            }
         } else {
            _result = null;
         }

         return _result;
      } finally {
         _cursor.close();
         _sql.release();
      }
   }

}
