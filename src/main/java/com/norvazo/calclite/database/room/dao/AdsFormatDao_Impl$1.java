package com.norvazo.calclite.database.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.AdsFormatTable;

//noinspection ALL
class AdsFormatDao_Impl$1 extends EntityInsertionAdapter<AdsFormatTable> {
   public AdsFormatDao_Impl$1(RoomDatabase database) {
      super(database);
   }

   @Override
   public String createQuery() {
      // OR REPLACE means a new row with an existing adFormat overwrites the old row instead of
      // failing.
      return "INSERT OR REPLACE INTO `AdsFormatTable` (`adFormat`,`adCount`,`adEnable`,`adUnitIdCount`) VALUES (?,?,?,?)";
   }


   @Override
   public void bind(SupportSQLiteStatement stmt, AdsFormatTable value) {

      // adFormat may be null on the object; it is bound as SQL NULL rather than an empty string.
      if (value.placementKey == null) {
         stmt.bindNull(1);
      } else {
         stmt.bindString(1, value.placementKey);
      }

      // Remaining fields are numeric and widened to long for binding.
      stmt.bindLong(2, (long) value.onCount);
      stmt.bindLong(3, (long) value.isEnable);
      stmt.bindLong(4, (long) value.minCount);
   }
}
