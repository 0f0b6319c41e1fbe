/*
 * Turns a RoomAdsLoaded object into a full-row UPDATE. The object's four fields fill the SET
 * placeholders, and its id fills the WHERE placeholder.
 */
package com.norvazo.calclite.database.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.RoomAdsLoaded;

class RoomAdsLoadedDeletionOrUpdateAdapter extends EntityDeletionOrUpdateAdapter<RoomAdsLoaded> {
    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final RoomAdsLoaded roomAdsLoaded) {
        // Indexes 1 to 4 follow the SET column order in createQuery. A null getter result binds
        // SQL NULL instead of a string.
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
        // Placeholder 5 is the WHERE id. It comes from the same getter as SET id, so the row is
        // matched by its current id and the update never renames an id. With a null id, `id =
        // NULL` is never true in SQL, so no row is updated.
        if (roomAdsLoaded.getId() == null) {
            supportSQLiteStatement.bindNull(5);
            return;
        }
        supportSQLiteStatement.bindString(5, roomAdsLoaded.getId());
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and report an error rather
        // than skip the row.
        return "UPDATE OR ABORT `RoomAdsLoaded` SET `id` = ?,`ads_id` = ?,`ads_name` = ?,`placment_key` = ? WHERE `id` = ?";
    }

    protected RoomAdsLoadedDeletionOrUpdateAdapter() {
        super(null);
    }
}
