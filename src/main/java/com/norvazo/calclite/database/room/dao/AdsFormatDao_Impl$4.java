package com.norvazo.calclite.database.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

//noinspection ALL
class AdsFormatDao_Impl$4 extends SharedSQLiteStatement {
   public AdsFormatDao_Impl$4(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // Sets the counter to zero for one format, enabled or not.
      return "UPDATE AdsFormatTable SET adUnitIdCount = 0 WHERE adFormat=?";
   }
}
