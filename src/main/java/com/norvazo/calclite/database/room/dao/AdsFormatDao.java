/*
 * Declares the ad-format data operations: inserting a row, raising or clearing a per-format
 * counter, and reading the splash count and a format's enable flag.
 */
package com.norvazo.calclite.database.room.dao;

import androidx.room.Dao;

import com.norvazo.calclite.database.room.AdsFormatTable;

@Dao
public interface AdsFormatDao {

    void insertFormat(AdsFormatTable AdsFormatTable);

    void incrementUnitIdCount(String format);

    void resetUnitIdCount(String format);

    Integer getSplashIntCount();

    Integer getEnableByFormat(String format);


}
