/*
 * Supplies reusable SQL that deletes every RoomAdsLoaded row whose placment_key equals the single
 * bound parameter.
 */
package com.norvazo.calclite.database.room.dao;

import androidx.room.SharedSQLiteStatement;

class RoomAdsLoadedDeleteStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM RoomAdsLoaded WHERE placment_key = ?";
    }

    protected RoomAdsLoadedDeleteStatement() {
        super(null);
    }
}
