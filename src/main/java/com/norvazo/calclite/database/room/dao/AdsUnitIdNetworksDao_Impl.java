package com.norvazo.calclite.database.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.Ads;
import com.norvazo.calclite.database.room.AdsUnitIdNetworksTable;

/**
 * Room DAO for the ad units of each placement (one row per unit, adFormatId "<format>_<n>"). The
 * finders return the enabled units of a format in the order the server sent them.
 */
public final class AdsUnitIdNetworksDao_Impl implements AdsUnitIdNetworksDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<AdsUnitIdNetworksTable> __insertionAdapter;
   public final SharedSQLiteStatement __deleteByFormat;
   public final SharedSQLiteStatement __deleteByFormatId;

   public AdsUnitIdNetworksDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapter = new EntityInsertionAdapter<AdsUnitIdNetworksTable>(database) {
         @Override
         public final void bind(SupportSQLiteStatement statement, AdsUnitIdNetworksTable value) {
            // Indices follow the column list in createQuery. bindString takes no null, so each
            // string getter here must return a value.
            statement.bindString(1, value.getAdFormatId());
            statement.bindString(2, value.getAdFormat());
            statement.bindString(3, value.getAdUnitId());
            statement.bindString(4, value.getAdUnitIdNetwork());
            statement.bindLong(5, value.getAdUnitIdEnable());
            statement.bindLong(6, value.getAdUnitIdLoaded());
            statement.bindLong(7, value.getAdUnitIdFail());
         }

         @Override
         public final String createQuery() {
            // REPLACE deletes the row with the same adFormatId and inserts it anew, so a re-sent
            // unit gets a new rowid and moves last in the finders' order.
            return "INSERT OR REPLACE INTO `AdsUnitIdNetworksTable` (`adFormatId`,`adFormat`,`adUnitId`,`adUnitIdNetwork`,`adUnitIdEnable`,`adUnitIdLoaded`,`adUnitIdFail`) VALUES (?,?,?,?,?,?,?)";
         }
      };
      this.__deleteByFormat = new SharedSQLiteStatement(database) {
         @Override
         public final String createQuery() {
            return "DELETE FROM AdsUnitIdNetworksTable WHERE adFormat = ?";
         }
      };
      this.__deleteByFormatId = new SharedSQLiteStatement(database) {
         @Override
         public final String createQuery() {
            return "DELETE FROM AdsUnitIdNetworksTable WHERE adFormatId = ?";
         }
      };
   }

   @Override
   public final void insertNetwork(AdsUnitIdNetworksTable table) {
      // Insert and commit run in one transaction, and endTransaction rolls back when
      // setTransactionSuccessful was not reached.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         this.__insertionAdapter.insert(table);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   private void execute(SharedSQLiteStatement shared, String value) {
      this.__db.assertNotSuspendingTransaction();
      // The shared statement is compiled once, and release hands it back for the next caller.
      SupportSQLiteStatement statement = shared.acquire();
      statement.bindString(1, value);
      try {
         this.__db.beginTransaction();
         try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         shared.release(statement);
      }
   }

   /** Removes every unit of a format. */
   @Override
   public final void deleteNetworks(String value) {
      execute(this.__deleteByFormat, value);
   }

   /** Removes the unit row with this adFormatId. */
   @Override
   public final void deleteAdUnitId(String adUnitId) {
      execute(this.__deleteByFormatId, adUnitId);
   }

   /** Removes the unit row with this adFormatId. */
   @Override
   public final void deleteAdsByNetwork(String adNetwork) {
      execute(this.__deleteByFormatId, adNetwork);
   }

   /** Counts the units of a format other than its ALTERNATIVE marker. */
   @Override
   public final int countByNetwork(String adNetwork) {
      // Unlike findAdsByFormat, this also counts disabled units.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM AdsUnitIdNetworksTable WHERE adFormat = ? AND adUnitIdNetwork != 'ALTERNATIVE'", 1);
      query.bindString(1, adNetwork);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, (CancellationSignal) null);
      try {
         // COUNT yields one row, and 0 covers an empty cursor.
         return cursor.moveToFirst() ? cursor.getInt(0) : 0;
      } finally {
         cursor.close();
         query.release();
      }
   }

   private Ads findOne(String sql, String value) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
      query.bindString(1, value);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, (CancellationSignal) null);
      try {
         if (cursor.moveToFirst()) {
            // The SELECT's column order must match the Ads constructor: adFormatId, adUnitId,
            // adUnitIdNetwork. Returns null when nothing matches.
            return new Ads(cursor.getString(0), cursor.getString(1), cursor.getString(2));
         }
         return null;
      } finally {
         cursor.close();
         query.release();
      }
   }

   /** The first enabled unit of the format named. */
   @Override
   public final Ads findAdsByName(String name) {
      // This includes the ALTERNATIVE marker. rowid order follows insertion, with REPLACE aside.
      return findOne("SELECT adFormatId, adUnitId, adUnitIdNetwork FROM AdsUnitIdNetworksTable WHERE adFormat = ? AND adUnitIdEnable = 1 ORDER BY rowid LIMIT 1", name);
   }

   @Override
   public final Ads findAdsByUnitId(String id) {
      // When several rows share the adUnitId, the earliest enabled one wins.
      return findOne("SELECT adFormatId, adUnitId, adUnitIdNetwork FROM AdsUnitIdNetworksTable WHERE adUnitId = ? AND adUnitIdEnable = 1 ORDER BY rowid LIMIT 1", id);
   }

   /** The first enabled unit of the format that is not its ALTERNATIVE marker. */
   @Override
   public final Ads findAdsByFormat(String format) {
      return findOne("SELECT adFormatId, adUnitId, adUnitIdNetwork FROM AdsUnitIdNetworksTable WHERE adFormat = ? AND adUnitIdNetwork != 'ALTERNATIVE' AND adUnitIdEnable = 1 ORDER BY rowid LIMIT 1", format);
   }

   @Override
   public final String getStoredNetworkKey() {
      // Takes any row, whatever its format or enable flag, and returns null on an empty table.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT adUnitIdNetwork FROM AdsUnitIdNetworksTable ORDER BY rowid LIMIT 1", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, (CancellationSignal) null);
      try {
         return cursor.moveToFirst() ? cursor.getString(0) : null;
      } finally {
         cursor.close();
         query.release();
      }
   }
}
