/*
 * Stores, reads, updates and deletes RoomOrder rows in a Room database, using adapters that bind
 * an order's three fields to prepared SQL statements. The constructor builds one adapter for each
 * write operation. Each write method wraps its adapter call in its own transaction, so a failure
 * leaves the table unchanged. The read maps every row back into a new RoomOrder, matching columns
 * to fields by name.
 */
package com.norvazo.calclite.database.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.RoomOrder;

import java.util.ArrayList;
import java.util.List;

public final class RoomOrderDao_Impl implements RoomOrderDao {
   /**
    * Each adapter is built once in the constructor against this database and reused by every call
    * to its write method.
    */
   public final RoomDatabase __db;
   public final EntityDeletionOrUpdateAdapter __deletionAdapterOfRoomOrder;
   public final EntityInsertionAdapter __insertionAdapterOfRoomOrder;
   public final EntityDeletionOrUpdateAdapter __updateAdapterOfRoomOrder;

   public RoomOrderDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfRoomOrder = new EntityInsertionAdapter<RoomOrder>(database) {
         @Override
         public final void bind(SupportSQLiteStatement statement, RoomOrder order) {
            // Positions are 1-based and follow the column order in the INSERT text; a null orderId
            // is stored as SQL NULL.
            if (order.getOrderId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, order.getOrderId());
            }

            statement.bindLong(2, order.getPurchaseTime());
            statement.bindLong(3, order.getMonth());
         }

         @Override
         public final String createQuery() {
            // With REPLACE, an order that clashes with a unique key of an existing row replaces
            // that row instead of failing.
            return "INSERT OR REPLACE INTO `RoomOrder` (`orderId`,`purchaseTime`,`month`) VALUES (?,?,?)";
         }
      };
      this.__deletionAdapterOfRoomOrder = new EntityDeletionOrUpdateAdapter<RoomOrder>(database) {
         @Override
         public final void bind(SupportSQLiteStatement statement, RoomOrder order) {
            // Only the key is bound; with a null orderId the comparison with NULL matches no row,
            // so nothing is deleted.
            if (order.getOrderId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, order.getOrderId());
            }

         }

         @Override
         public final String createQuery() {
            return "DELETE FROM `RoomOrder` WHERE `orderId` = ?";
         }
      };
      this.__updateAdapterOfRoomOrder = new EntityDeletionOrUpdateAdapter<RoomOrder>(database) {
         @Override
         public final void bind(SupportSQLiteStatement statement, RoomOrder order) {
            if (order.getOrderId() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, order.getOrderId());
            }

            statement.bindLong(2, order.getPurchaseTime());
            statement.bindLong(3, order.getMonth());
            // The key is bound again for the WHERE clause
            if (order.getOrderId() == null) {
               // Position 4 fills the WHERE placeholder, so the row is found by the same orderId
               // it is rewritten with.
               statement.bindNull(4);
            } else {
               statement.bindString(4, order.getOrderId());
            }

         }

         @Override
         public final String createQuery() {
            // ABORT makes a constraint clash fail the statement and throw, and the caller's
            // transaction then rolls back.
            return "UPDATE OR ABORT `RoomOrder` SET `orderId` = ?,`purchaseTime` = ?,`month` = ? WHERE `orderId` = ?";
         }
      };
   }

   @Override
   public final void deleteRoomOrder(RoomOrder order) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__deletionAdapterOfRoomOrder.handle(order);
         // Marking success before endTransaction commits the change; if handle throws, this line
         // is skipped and endTransaction rolls the delete back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public final List getRoomOrder() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from RoomOrder", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, (CancellationSignal)null);

      ArrayList list;
      try {
         // Column indices are looked up once by name, and the lookup throws if a column is
         // missing.
         int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
         int purchaseTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchaseTime");
         int monthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "month");
         list = new ArrayList(cursor.getCount());

         while (cursor.moveToNext()) {
            RoomOrder order = new RoomOrder();
            if (cursor.isNull(orderIdIndex)) {
               order.setOrderId(null);
            } else {
               order.setOrderId(cursor.getString(orderIdIndex));
            }

            order.setPurchaseTime(cursor.getLong(purchaseTimeIndex));
            // month is read as an int, although the adapters write it with bindLong.
            order.setMonth(cursor.getInt(monthIndex));
            list.add(order);
         }
      } finally {
         // Closing the cursor and releasing the pooled query happen even if mapping throws, so
         // neither is leaked.
         cursor.close();
         query.release();
      }

      return list;
   }

   @Override
   public final void insertRoomOrder(RoomOrder order) {
      // Guards against calling this blocking method from within a suspending Room transaction.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfRoomOrder.insert(order);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public final void updateRoomOrder(RoomOrder order) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         // handle reports how many rows changed, but the count is not used here, so an order with
         // no matching orderId passes without error.
         this.__updateAdapterOfRoomOrder.handle(order);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }
}
