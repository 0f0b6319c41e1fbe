/*
 * Implements the ad-format DAO directly on a RoomDatabase, turning each call into SQL on
 * AdsFormatTable. The constructor builds the statement helpers once. Write methods take a compiled
 * statement, bind the format name, run it in a transaction and hand the statement back. Read
 * methods bind a pooled query, read the first column of the first row and close the cursor.
 * incrementUnitIdCount raises a format's adUnitIdCount, getEnableByFormat compares that count with
 * adCount, and resetUnitIdCount sets it back to zero, so this is the order callers follow. Every
 * call blocks the calling thread.
 */
package com.norvazo.calclite.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.AdsFormatTable;

public final class AdsFormatDao_Impl implements AdsFormatDao {
   public final RoomDatabase database;
   public final EntityInsertionAdapter insertAdapter;
   public final SharedSQLiteStatement incrementStatement;
   public final SharedSQLiteStatement resetStatement;

   /**
    * Each shared statement keeps one compiled statement and reuses it across calls when it is not
    * in use, so these helpers are built once per DAO rather than once per call.
    */
   public AdsFormatDao_Impl(RoomDatabase database) {
      this.database = database;
      this.insertAdapter = new AdsFormatInsertionAdapter(database);
      new AdsFormatUpdateAdapter(database);
      this.incrementStatement = new IncrementUnitIdCountStatement(database);
      this.resetStatement = new ResetUnitIdCountStatement(database);
      new ResetAllUnitIdCountsStatement(database);
      new DeleteAllStatement(database);
   }

   @Override
   public void insertFormat(AdsFormatTable adsFormatTable) {
      // Throws if called from inside a suspending transaction, because this blocking code cannot
      // take part in one.
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         // The insert SQL uses INSERT OR REPLACE, so a row that clashes with an existing one
         // replaces it, including its adUnitIdCount.
         this.insertAdapter.insert(adsFormatTable);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void incrementUnitIdCount(String format) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement stmt = this.incrementStatement.acquire();
      // Binds the single adFormat placeholder. Only rows with adEnable=1 are raised, so a disabled
      // format keeps its count.
      stmt.bindString(1, format);

      try {
         this.database.beginTransaction();

         try {
            // The number of affected rows is ignored, so a format with no enabled row changes
            // nothing and reports no error.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         // Releasing the statement in the outer finally hands it back for reuse even when the
         // update or the transaction throws.
         this.incrementStatement.release(stmt);
      }

   }

   @Override
   public Integer getSplashIntCount() {
      // The format is fixed to splash_int. For example, an enabled row with adCount 3 returns 3,
      // while a disabled row or no row returns null.
      RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT  adCount FROM AdsFormatTable WHERE adFormat=? AND adEnable=1", 1);
      _sql.bindString(1, "splash_int");
      this.database.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.database, _sql, false, null);

      try {
         Integer _result;
         // Returns null both when no row matches and when the column holds SQL NULL, so callers
         // cannot tell these two cases apart.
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
         // Closes the cursor and releases the pooled query on every path, including when reading
         // throws.
         _cursor.close();
         _sql.release();
      }
   }

   @Override
   public void resetUnitIdCount(String format) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement stmt = this.resetStatement.acquire();
      // Unlike the increment, this reset has no adEnable filter, so it also clears the counter of
      // a disabled format.
      stmt.bindString(1, format);

      try {
         this.database.beginTransaction();

         try {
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
      // Joins the table to itself on equal adFormat and returns adEnable only once the enabled
      // row's adUnitIdCount has reached adCount. For example, with adCount 3 and adUnitIdCount 2
      // no row matches and the result is null; after one more incrementUnitIdCount the check 3 >=
      // 3 holds and the result is 1.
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

   //noinspection ALL
   static class AdsFormatInsertionAdapter extends EntityInsertionAdapter<AdsFormatTable> {
      public AdsFormatInsertionAdapter(RoomDatabase database) {
         super(database);
      }

      @Override
      public String createQuery() {
         return "INSERT OR REPLACE INTO `AdsFormatTable` (`adFormat`,`adCount`,`adEnable`,`adUnitIdCount`) VALUES (?,?,?,?)";
      }


      /**
       * The field names differ from the column names, so the bind order alone ties each field to
       * its column: placementKey to adFormat, onCount to adCount, isEnable to adEnable, and
       * minCount to adUnitIdCount.
       */
      @Override
      public void bind(SupportSQLiteStatement stmt, AdsFormatTable value) {

         // A null key is bound as SQL NULL rather than being passed to bindString.
         if (value.placementKey == null) {
            stmt.bindNull(1);
         } else {
            stmt.bindString(1, value.placementKey);
         }

         stmt.bindLong(2, value.onCount);
         stmt.bindLong(3, value.isEnable);
         stmt.bindLong(4, value.minCount);
      }
   }

   //noinspection ALL
   static class AdsFormatUpdateAdapter extends EntityDeletionOrUpdateAdapter<AdsFormatTable> {
      public AdsFormatUpdateAdapter(RoomDatabase database) {
         super(database);
      }

      @Override
      public String createQuery() {
         // UPDATE OR ABORT stops the statement on a constraint conflict instead of replacing the
         // row.
         return "UPDATE OR ABORT `AdsFormatTable` SET `adFormat` = ?,`adCount` = ?,`adEnable` = ?,`adUnitIdCount` = ? WHERE `adFormat` = ?";
      }


      @Override
      public void bind(SupportSQLiteStatement stmt, AdsFormatTable value) {

         if (value.placementKey == null) {
            stmt.bindNull(1);
         } else {
            stmt.bindString(1, value.placementKey);
         }

         stmt.bindLong(2, value.onCount);
         stmt.bindLong(3, value.isEnable);
         stmt.bindLong(4, value.minCount);

         // The WHERE key is bound from the same placementKey as the new adFormat, so this update
         // rewrites a row in place and cannot change its format.
         if (value.placementKey == null) {
            stmt.bindNull(5);
         } else {
            stmt.bindString(5, value.placementKey);
         }

      }
   }

   //noinspection ALL
   static class IncrementUnitIdCountStatement extends SharedSQLiteStatement {
      public IncrementUnitIdCountStatement(RoomDatabase database) {
         super(database);
      }

      @Override
      public String createQuery() {
         // Adds one to the counter that getEnableByFormat compares against adCount.
         return "UPDATE AdsFormatTable SET adUnitIdCount = adUnitIdCount + 1 WHERE adFormat=? AND adEnable=1";
      }
   }

   //noinspection ALL
   static class ResetUnitIdCountStatement extends SharedSQLiteStatement {
      public ResetUnitIdCountStatement(RoomDatabase database) {
         super(database);
      }

      @Override
      public String createQuery() {
         return "UPDATE AdsFormatTable SET adUnitIdCount = 0 WHERE adFormat=?";
      }
   }

   //noinspection ALL
   static class ResetAllUnitIdCountsStatement extends SharedSQLiteStatement {
      public ResetAllUnitIdCountsStatement(RoomDatabase database) {
         super(database);
      }

      @Override
      public String createQuery() {
         // Clears the counter on every row, whether or not it is enabled.
         return "UPDATE AdsFormatTable SET adUnitIdCount = 0";
      }
   }

   //noinspection ALL
   static class DeleteAllStatement extends SharedSQLiteStatement {
      public DeleteAllStatement(RoomDatabase database) {
         super(database);
      }

      @Override
      public String createQuery() {
         // Removes every row, including all format settings and counters.
         return "DELETE FROM AdsFormatTable";
      }
   }
}
