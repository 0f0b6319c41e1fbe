package com.norvazo.calclite.database.room.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

//noinspection ALL
class AdsFormatDao_Impl$6 extends SharedSQLiteStatement {
   public AdsFormatDao_Impl$6(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // Removes every row in the table with no filter.
      return "DELETE FROM AdsFormatTable";
   }
}
