package com.norvazo.calclite.database.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.AdsFormatTable;

//noinspection ALL
class AdsFormatDao_Impl$2 extends EntityDeletionOrUpdateAdapter<AdsFormatTable> {
   public AdsFormatDao_Impl$2(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // OR ABORT makes a constraint clash fail the statement instead of replacing rows.
      return "UPDATE OR ABORT `AdsFormatTable` SET `adFormat` = ?,`adCount` = ?,`adEnable` = ?,`adUnitIdCount` = ? WHERE `adFormat` = ?";
   }


   @Override
   public void bind(SupportSQLiteStatement stmt, AdsFormatTable value) {

      // Parameter 1 sets the new adFormat.
      if (value.placementKey == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindString(1, value.placementKey);
      }

      stmt.bindLong(2, (long) value.onCount);
      stmt.bindLong(3, (long) value.isEnable);
      stmt.bindLong(4, (long) value.minCount);

      // Parameter 5 matches the row by its current adFormat, so the key itself never changes here.
      if (value.placementKey == null) {
         stmt.bindNull(5);
      } else {
         stmt.bindString(5, value.placementKey);
      }

   }
}
