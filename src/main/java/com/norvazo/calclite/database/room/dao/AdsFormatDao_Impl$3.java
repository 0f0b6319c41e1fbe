package com.norvazo.calclite.database.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

//noinspection ALL
class AdsFormatDao_Impl$3 extends SharedSQLiteStatement {
   public AdsFormatDao_Impl$3(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // Adds one to the counter for the given format, only while it is enabled.
      return "UPDATE AdsFormatTable SET adUnitIdCount = adUnitIdCount + 1 WHERE adFormat=? AND adEnable=1";
   }
}
