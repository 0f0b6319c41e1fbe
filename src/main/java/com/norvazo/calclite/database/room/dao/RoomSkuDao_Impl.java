package com.norvazo.calclite.database.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.RoomSku;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the SKU rows sent by the server (sku_dtl_newData), keyed by id.
 */
public final class RoomSkuDao_Impl implements RoomSkuDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<RoomSku> __insertionAdapterOfRoomSku;
   public final EntityDeletionOrUpdateAdapter<RoomSku> __deletionAdapterOfRoomSku;
   public final EntityDeletionOrUpdateAdapter<RoomSku> __updateAdapterOfRoomSku;
   public final SharedSQLiteStatement __preparedStmtOfDeleteSku;

   public RoomSkuDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfRoomSku = new EntityInsertionAdapter<RoomSku>(database) {
         @Override
         public final void bind(SupportSQLiteStatement statement, RoomSku sku) {
            // Shares bindAll with the update adapter, so positions 1 to 9 always match the same
            // column order in both statements.
            bindAll(statement, sku);
         }

         @Override
         public final String createQuery() {
            // The column order here must match the bind indices in bindAll; reordering one without
            // the other stores values in the wrong columns.
            return "INSERT OR REPLACE INTO `RoomSku` (`id`,`sku`,`content`,`title`,`default_value`,`validity`,`enable`,`defaultValue`,`btnText`) VALUES (?,?,?,?,?,?,?,?,?)";
         }
      };
      this.__deletionAdapterOfRoomSku = new EntityDeletionOrUpdateAdapter<RoomSku>(database) {
         @Override
         public final void bind(SupportSQLiteStatement statement, RoomSku sku) {
            // Deletion matches on id only; the other fields of sku are not read.
            statement.bindString(1, sku.getId());
         }

         @Override
         public final String createQuery() {
            return "DELETE FROM `RoomSku` WHERE `id` = ?";
         }
      };
      this.__updateAdapterOfRoomSku = new EntityDeletionOrUpdateAdapter<RoomSku>(database) {
         @Override
         public final void bind(SupportSQLiteStatement statement, RoomSku sku) {
            bindAll(statement, sku);
            // Position 10 is the WHERE id. Positions 1 to 9 come from bindAll, so id is also
            // written back with the same value, and the row is found by that id.
            statement.bindString(10, sku.getId());
         }

         @Override
         public final String createQuery() {
            // If no row has this id, nothing is updated and no error is raised; OR ABORT cancels
            // the statement on a constraint conflict.
            return "UPDATE OR ABORT `RoomSku` SET `id` = ?,`sku` = ?,`content` = ?,`title` = ?,`default_value` = ?,`validity` = ?,`enable` = ?,`defaultValue` = ?,`btnText` = ? WHERE `id` = ?";
         }
      };
      // One compiled statement is reused across deleteSku calls through acquire and release.
      this.__preparedStmtOfDeleteSku = new SharedSQLiteStatement(database) {
         @Override
         public final String createQuery() {
            return "DELETE FROM RoomSku";
         }
      };
   }

   private static void bindAll(SupportSQLiteStatement statement, RoomSku sku) {
      statement.bindString(1, sku.getId());
      statement.bindString(2, sku.getSku());
      statement.bindString(3, sku.getContent());
      statement.bindString(4, sku.getTitle());
      statement.bindString(5, sku.getDefault_value());
      statement.bindString(6, sku.getValidity());
      // enable is stored as an integer, not a string.
      statement.bindLong(7, sku.getEnable());
      statement.bindString(8, sku.getDefaultValue());
      statement.bindString(9, sku.getBtnText());
   }

   @Override
   public final void insertRoomSku(RoomSku sku) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         this.__insertionAdapterOfRoomSku.insert(sku);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public final void updateRoomSku(RoomSku sku) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         this.__updateAdapterOfRoomSku.handle(sku);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public final void deleteRoomSku(RoomSku sku) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();
      try {
         this.__deletionAdapterOfRoomSku.handle(sku);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public final List<RoomSku> getRoomSku() {
      // Unlike getRoomConnection, rows here come back ordered by id.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from RoomSku order by id", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.__db, query, false, (CancellationSignal) null);
      try {
         // Columns are looked up by name, so a table missing any of these nine columns throws
         // before any row is read.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int skuIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
         int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
         int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
         int defaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_value");
         int validityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "validity");
         int enableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enable");
         int defaultValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "defaultValue");
         int btnTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "btnText");
         // Sized to the row count; an empty table returns an empty list, never null.
         List<RoomSku> list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            RoomSku sku = new RoomSku();
            sku.setId(cursor.getString(idIndex));
            sku.setSku(cursor.getString(skuIndex));
            sku.setContent(cursor.getString(contentIndex));
            sku.setTitle(cursor.getString(titleIndex));
            sku.setDefault_value(cursor.getString(defaultIndex));
            sku.setValidity(cursor.getString(validityIndex));
            sku.setEnable(cursor.getInt(enableIndex));
            sku.setDefaultValue(cursor.getString(defaultValueIndex));
            sku.setBtnText(cursor.getString(btnTextIndex));
            list.add(sku);
         }
         return list;
      } finally {
         // Runs even when reading throws, so the cursor is closed and the pooled query is
         // returned.
         cursor.close();
         query.release();
      }
   }

   @Override
   public final void deleteSku() {
      this.__db.assertNotSuspendingTransaction();
      // Acquired before the transaction and released in the outer finally, so the shared statement
      // is handed back even if beginTransaction or the delete throws.
      SupportSQLiteStatement statement = this.__preparedStmtOfDeleteSku.acquire();
      try {
         this.__db.beginTransaction();
         try {
            // Removes every row in the table; the count of deleted rows is not used.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteSku.release(statement);
      }
   }
}
