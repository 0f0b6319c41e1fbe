/*
 * Turns a RoomAdsLoaded object into an INSERT of its four columns. A conflicting existing row is
 * overwritten.
 */
package com.norvazo.calclite.database.room.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.RoomAdsLoaded;

class RoomAdsLoadedInsertionAdapter extends EntityInsertionAdapter<RoomAdsLoaded> {
    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final RoomAdsLoaded roomAdsLoaded) {
        // Placeholders 1 to 4 must stay in the same order as the column list in createQuery. Each
        // null field binds SQL NULL rather than a string.
        if (roomAdsLoaded.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        }
        else {
            supportSQLiteStatement.bindString(1, roomAdsLoaded.getId());
        }
        if (roomAdsLoaded.getAds_id() == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindString(2, roomAdsLoaded.getAds_id());
        }
        if (roomAdsLoaded.getAds_name() == null) {
            supportSQLiteStatement.bindNull(3);
        }
        else {
            supportSQLiteStatement.bindString(3, roomAdsLoaded.getAds_name());
        }
        if (roomAdsLoaded.getPlacment_key() == null) {
            supportSQLiteStatement.bindNull(4);
        }
        else {
            supportSQLiteStatement.bindString(4, roomAdsLoaded.getPlacment_key());
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means that when a uniqueness constraint conflicts, the existing row is
        // deleted and this one is written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `RoomAdsLoaded` (`id`,`ads_id`,`ads_name`,`placment_key`) VALUES (?,?,?,?)";
    }

    protected RoomAdsLoadedInsertionAdapter() {
        super(null);
    }
}
