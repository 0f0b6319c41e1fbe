package com.norvazo.calclite.database.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

//noinspection ALL
class AdsFormatDao_Impl$5 extends SharedSQLiteStatement {
   public AdsFormatDao_Impl$5(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // No WHERE clause, so every format's counter is zeroed.
      return "UPDATE AdsFormatTable SET adUnitIdCount = 0";
   }
}
