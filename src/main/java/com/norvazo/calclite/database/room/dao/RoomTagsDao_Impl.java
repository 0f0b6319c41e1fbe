package com.norvazo.calclite.database.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.RoomTags;

/**
 * Room DAO for RoomTags rows keyed by id.
 */
public final class RoomTagsDao_Impl implements RoomTagsDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter<RoomTags> __insertionAdapterOfRoomTags;

   public RoomTagsDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfRoomTags = new EntityInsertionAdapter<RoomTags>(database) {
         @Override
         public final void bind(SupportSQLiteStatement statement, RoomTags tags) {
            // Bind positions follow the column list in createQuery: id, attr, ids, orderTag.
            statement.bindString(1, tags.getId());
            statement.bindString(2, tags.getAttr());
            statement.bindString(3, tags.getIds());
            // orderTag is stored as an integer; the other three columns as strings.
            statement.bindLong(4, tags.getOrderTag());
         }

         @Override
         public final String createQuery() {
            return "INSERT OR REPLACE INTO `RoomTags` (`id`,`attr`,`ids`,`orderTag`) VALUES (?,?,?,?)";
         }
      };
   }

   @Override
   public final void insertRoomTags(RoomTags tags) {
      this.__db.assertNotSuspendingTransaction();
      // Each insert has its own transaction; if the insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      this.__db.beginTransaction();
      try {
         this.__insertionAdapterOfRoomTags.insert(tags);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }
}
