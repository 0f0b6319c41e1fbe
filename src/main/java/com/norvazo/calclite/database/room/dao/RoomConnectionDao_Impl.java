package com.norvazo.calclite.database.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.RoomConnection;

/**
 * Room DAO for the RoomConnection key/value rows; every call runs on the calling thread.
 */
public final class RoomConnectionDao_Impl implements RoomConnectionDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<RoomConnection> __insertionAdapterOfRoomConnection;

   public RoomConnectionDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfRoomConnection = new EntityInsertionAdapter<RoomConnection>(database) {
         @Override
         public final void bind(SupportSQLiteStatement statement, RoomConnection connection) {
            // Bind positions follow the column list in createQuery: 1 is id, 2 is data.
            statement.bindLong(1, connection.getId());
            statement.bindString(2, connection.getData());
         }

         @Override
         public final String createQuery() {
            return "INSERT OR REPLACE INTO `RoomConnection` (`id`,`data`) VALUES (?,?)";
         }
      };
   }

   @Override
   public final String getRoomConnection(int id) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT data FROM RoomConnection WHERE id = ?", 1);
      query.bindLong(1, id);
      // This query blocks the calling thread, so Room rejects it inside a suspending transaction.
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, (CancellationSignal) null);
      try {
         // A missing row and a row whose data is NULL both give null to the caller.
         if (cursor.moveToFirst() && !cursor.isNull(0)) {
            return cursor.getString(0);
         }
         return null;
      } finally {
         // Runs even when reading throws, so the cursor is closed and the pooled query is returned
         // to Room.
         cursor.close();
         query.release();
      }
   }

   @Override
   public final void insertRoomConnection(RoomConnection connection) {
      this.__db.assertNotSuspendingTransaction();
      // Each insert runs in its own transaction; if the insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      this.__db.beginTransaction();
      try {
         this.__insertionAdapterOfRoomConnection.insert(connection);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }
}
