/*
 * Moves RoomAdvertisement objects to and from the RoomAdvertisement table through a RoomDatabase.
 * The constructor builds three statement adapters, one each for insert, delete by ID and full-row
 * update, and each binds entity getters to numbered placeholders. Each write method wraps a single
 * adapter call in a transaction that rolls back if the call throws. The read method walks a cursor
 * over every row into a new list. All four public methods first call
 * assertNotSuspendingTransaction before touching the database.
 */
package com.norvazo.calclite.database.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norvazo.calclite.database.room.RoomAdvertisement;

import java.util.ArrayList;
import java.util.List;

public final class RoomAdvertisementDao_Impl implements RoomAdvertisementDao {
    /**
     * This is the one database every adapter and query in this class runs against. The constructor
     * passes it to each adapter, so their statements are compiled from it.
     */
    public final RoomDatabase database;
    /**
     * Writes all 14 columns with INSERT OR REPLACE, so inserting over an existing key overwrites
     * that row.
     */
    public final EntityInsertionAdapter<RoomAdvertisement> insertionAdapter;
    /**
     * Binds only the ID, because the delete statement matches rows by ID alone.
     */
    public final EntityDeletionOrUpdateAdapter<RoomAdvertisement> deletionAdapter;
    /**
     * Binds 15 values: all 14 columns for SET, then the ID again for WHERE.
     */
    public final EntityDeletionOrUpdateAdapter<RoomAdvertisement> updateAdapter;
    
    /**
     * The adapters are created once here and reused for every call, so statement SQL and binding
     * logic are not rebuilt per operation.
     */
    public RoomAdvertisementDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RoomAdvertisement>(database) {
            @Override
            public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final RoomAdvertisement roomAdvertisement) {
                // Bind indexes 1 to 14 follow the column list in createQuery one for one. Adding
                // or reordering a column means changing both places together. A null getter result
                // binds SQL NULL instead of a string.
                if (roomAdvertisement.getID() == null) {
                    supportSQLiteStatement.bindNull(1);
                }
                else {
                    supportSQLiteStatement.bindString(1, roomAdvertisement.getID());
                }
                if (roomAdvertisement.getADDDESCD() == null) {
                    supportSQLiteStatement.bindNull(2);
                }
                else {
                    supportSQLiteStatement.bindString(2, roomAdvertisement.getADDDESCD());
                }
                if (roomAdvertisement.getADDTITLE() == null) {
                    supportSQLiteStatement.bindNull(3);
                }
                else {
                    supportSQLiteStatement.bindString(3, roomAdvertisement.getADDTITLE());
                }
                if (roomAdvertisement.getCUSTOMMULTI() == null) {
                    supportSQLiteStatement.bindNull(4);
                }
                else {
                    supportSQLiteStatement.bindString(4, roomAdvertisement.getCUSTOMMULTI());
                }
                if (roomAdvertisement.getBANNER() == null) {
                    supportSQLiteStatement.bindNull(5);
                }
                else {
                    supportSQLiteStatement.bindString(5, roomAdvertisement.getBANNER());
                }
                if (roomAdvertisement.getCOLOR() == null) {
                    supportSQLiteStatement.bindNull(6);
                }
                else {
                    supportSQLiteStatement.bindString(6, roomAdvertisement.getCOLOR());
                }
                if (roomAdvertisement.getDATE() == null) {
                    supportSQLiteStatement.bindNull(7);
                }
                else {
                    supportSQLiteStatement.bindString(7, roomAdvertisement.getDATE());
                }
                if (roomAdvertisement.getDESIGNPAGE() == null) {
                    supportSQLiteStatement.bindNull(8);
                }
                else {
                    supportSQLiteStatement.bindString(8, roomAdvertisement.getDESIGNPAGE());
                }
                if (roomAdvertisement.getDOWNLOAD() == null) {
                    supportSQLiteStatement.bindNull(9);
                }
                else {
                    supportSQLiteStatement.bindString(9, roomAdvertisement.getDOWNLOAD());
                }
                // ENABLE is the only column bound with bindLong and with no null branch, so it is
                // always stored as an integer. getRoomAdvertisement reads it back with getInt.
                supportSQLiteStatement.bindLong(10, roomAdvertisement.getENABLE());
                if (roomAdvertisement.getICON() == null) {
                    supportSQLiteStatement.bindNull(11);
                }
                else {
                    supportSQLiteStatement.bindString(11, roomAdvertisement.getICON());
                }
                if (roomAdvertisement.getINSTALL() == null) {
                    supportSQLiteStatement.bindNull(12);
                }
                else {
                    supportSQLiteStatement.bindString(12, roomAdvertisement.getINSTALL());
                }
                if (roomAdvertisement.getRATING() == null) {
                    supportSQLiteStatement.bindNull(13);
                }
                else {
                    supportSQLiteStatement.bindString(13, roomAdvertisement.getRATING());
                }
                if (roomAdvertisement.getREVIEW() == null) {
                    supportSQLiteStatement.bindNull(14);
                }
                else {
                    supportSQLiteStatement.bindString(14, roomAdvertisement.getREVIEW());
                }
            }
            
            @Override
            public final String createQuery() {
                // There are 14 columns and 14 placeholders. OR REPLACE makes a uniqueness conflict
                // delete the old row and write this one, rather than abort.
                return "INSERT OR REPLACE INTO `RoomAdvertisement` (`ID`,`ADDDESCD`,`ADDTITLE`,`CUSTOMMULTI`,`BANNER`,`COLOR`,`DATE`,`DESIGNPAGE`,`DOWNLOAD`,`ENABLE`,`ICON`,`INSTALL`,`RATING`,`REVIEW`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RoomAdvertisement>(database) {
            @Override
            public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final RoomAdvertisement roomAdvertisement) {
                // Deletion needs only the ID. With a null ID, `ID = NULL` is never true in SQL, so
                // nothing is deleted.
                if (roomAdvertisement.getID() == null) {
                    supportSQLiteStatement.bindNull(1);
                }
                else {
                    supportSQLiteStatement.bindString(1, roomAdvertisement.getID());
                }
            }
            
            @Override
            public final String createQuery() {
                return "DELETE FROM `RoomAdvertisement` WHERE `ID` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RoomAdvertisement>(database) {
            @Override
            public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final RoomAdvertisement roomAdvertisement) {
                // Indexes 1 to 14 bind exactly as in the insertion adapter, in the SET column
                // order of the update query.
                if (roomAdvertisement.getID() == null) {
                    supportSQLiteStatement.bindNull(1);
                }
                else {
                    supportSQLiteStatement.bindString(1, roomAdvertisement.getID());
                }
                if (roomAdvertisement.getADDDESCD() == null) {
                    supportSQLiteStatement.bindNull(2);
                }
                else {
                    supportSQLiteStatement.bindString(2, roomAdvertisement.getADDDESCD());
                }
                if (roomAdvertisement.getADDTITLE() == null) {
                    supportSQLiteStatement.bindNull(3);
                }
                else {
                    supportSQLiteStatement.bindString(3, roomAdvertisement.getADDTITLE());
                }
                if (roomAdvertisement.getCUSTOMMULTI() == null) {
                    supportSQLiteStatement.bindNull(4);
                }
                else {
                    supportSQLiteStatement.bindString(4, roomAdvertisement.getCUSTOMMULTI());
                }
                if (roomAdvertisement.getBANNER() == null) {
                    supportSQLiteStatement.bindNull(5);
                }
                else {
                    supportSQLiteStatement.bindString(5, roomAdvertisement.getBANNER());
                }
                if (roomAdvertisement.getCOLOR() == null) {
                    supportSQLiteStatement.bindNull(6);
                }
                else {
                    supportSQLiteStatement.bindString(6, roomAdvertisement.getCOLOR());
                }
                if (roomAdvertisement.getDATE() == null) {
                    supportSQLiteStatement.bindNull(7);
                }
                else {
                    supportSQLiteStatement.bindString(7, roomAdvertisement.getDATE());
                }
                if (roomAdvertisement.getDESIGNPAGE() == null) {
                    supportSQLiteStatement.bindNull(8);
                }
                else {
                    supportSQLiteStatement.bindString(8, roomAdvertisement.getDESIGNPAGE());
                }
                if (roomAdvertisement.getDOWNLOAD() == null) {
                    supportSQLiteStatement.bindNull(9);
                }
                else {
                    supportSQLiteStatement.bindString(9, roomAdvertisement.getDOWNLOAD());
                }
                // ENABLE again goes in as an integer with no null branch, matching the insert
                // binding.
                supportSQLiteStatement.bindLong(10, roomAdvertisement.getENABLE());
                if (roomAdvertisement.getICON() == null) {
                    supportSQLiteStatement.bindNull(11);
                }
                else {
                    supportSQLiteStatement.bindString(11, roomAdvertisement.getICON());
                }
                if (roomAdvertisement.getINSTALL() == null) {
                    supportSQLiteStatement.bindNull(12);
                }
                else {
                    supportSQLiteStatement.bindString(12, roomAdvertisement.getINSTALL());
                }
                if (roomAdvertisement.getRATING() == null) {
                    supportSQLiteStatement.bindNull(13);
                }
                else {
                    supportSQLiteStatement.bindString(13, roomAdvertisement.getRATING());
                }
                if (roomAdvertisement.getREVIEW() == null) {
                    supportSQLiteStatement.bindNull(14);
                }
                else {
                    supportSQLiteStatement.bindString(14, roomAdvertisement.getREVIEW());
                }
                // Placeholder 15 is the WHERE ID. It reads the same getter as SET ID, so the
                // update targets the row that already has the object's current ID and cannot
                // change a row's key. With a null ID, no row matches.
                if (roomAdvertisement.getID() == null) {
                    supportSQLiteStatement.bindNull(15);
                    return;
                }
                supportSQLiteStatement.bindString(15, roomAdvertisement.getID());
            }
            
            @Override
            public final String createQuery() {
                // OR ABORT makes a constraint violation end this statement with an error. The
                // caller's transaction is then rolled back.
                return "UPDATE OR ABORT `RoomAdvertisement` SET `ID` = ?,`ADDDESCD` = ?,`ADDTITLE` = ?,`CUSTOMMULTI` = ?,`BANNER` = ?,`COLOR` = ?,`DATE` = ?,`DESIGNPAGE` = ?,`DOWNLOAD` = ?,`ENABLE` = ?,`ICON` = ?,`INSTALL` = ?,`RATING` = ?,`REVIEW` = ? WHERE `ID` = ?";
            }
        };
    }
    
    @Override
    public final void deleteRoomAdvertisement(final RoomAdvertisement roomAdvertisement) {
        // The order is begin, run, mark successful, then end in finally. If handle throws,
        // setTransactionSuccessful is skipped, so endTransaction rolls back and nothing is left
        // half-applied.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle binds the entity's ID and runs the delete. An entity whose ID matches no row
            // deletes nothing and raises no error here.
            this.deletionAdapter.handle(roomAdvertisement);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }
    
    @Override
    public final List<RoomAdvertisement> getRoomAdvertisement() {
        // The query has no placeholders, so the argument count is 0. The acquired query object
        // must be released in the finally block below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from RoomAdvertisement", 0);
        this.database.assertNotSuspendingTransaction();
        // false asks for no copied cursor, and null means no cancellation signal. The cursor stays
        // open until the finally block closes it.
        final Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            // Column positions are looked up by name once, before the loop. If any of these 14
            // names is missing from the result, getColumnIndexOrThrow throws before any row is
            // read.
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "ID");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "ADDDESCD");
            final int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "ADDTITLE");
            final int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "CUSTOMMULTI");
            final int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "BANNER");
            final int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "COLOR");
            final int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "DATE");
            final int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "DESIGNPAGE");
            final int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "DOWNLOAD");
            final int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "ENABLE");
            final int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "ICON");
            final int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "INSTALL");
            final int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "RATING");
            final int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "REVIEW");
            // The list is presized to the row count. An empty table yields an empty list, never
            // null.
            final ArrayList list = new ArrayList(query.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0. The
            // loop stops when moveToNext returns false after the last row.
            while (query.moveToNext()) {
                // A new object is built for each row, so entries in the returned list never share
                // state.
                final RoomAdvertisement roomAdvertisement = new RoomAdvertisement();
                String id;
                // Each text column checks isNull first. A stored SQL NULL therefore becomes a Java
                // null field, mirroring how bind writes nulls.
                if (query.isNull(columnIndexOrThrow)) {
                    id = null;
                }
                else {
                    id = query.getString(columnIndexOrThrow);
                }
                roomAdvertisement.setID(id);
                String addDescd;
                if (query.isNull(columnIndexOrThrow2)) {
                    addDescd = null;
                }
                else {
                    addDescd = query.getString(columnIndexOrThrow2);
                }
                roomAdvertisement.setADDDESCD(addDescd);
                String addTitle;
                if (query.isNull(columnIndexOrThrow3)) {
                    addTitle = null;
                }
                else {
                    addTitle = query.getString(columnIndexOrThrow3);
                }
                roomAdvertisement.setADDTITLE(addTitle);
                String customMulti;
                if (query.isNull(columnIndexOrThrow4)) {
                    customMulti = null;
                }
                else {
                    customMulti = query.getString(columnIndexOrThrow4);
                }
                roomAdvertisement.setCUSTOMMULTI(customMulti);
                String banner;
                if (query.isNull(columnIndexOrThrow5)) {
                    banner = null;
                }
                else {
                    banner = query.getString(columnIndexOrThrow5);
                }
                roomAdvertisement.setBANNER(banner);
                String color;
                if (query.isNull(columnIndexOrThrow6)) {
                    color = null;
                }
                else {
                    color = query.getString(columnIndexOrThrow6);
                }
                roomAdvertisement.setCOLOR(color);
                String date;
                if (query.isNull(columnIndexOrThrow7)) {
                    date = null;
                }
                else {
                    date = query.getString(columnIndexOrThrow7);
                }
                roomAdvertisement.setDATE(date);
                String designPage;
                if (query.isNull(columnIndexOrThrow8)) {
                    designPage = null;
                }
                else {
                    designPage = query.getString(columnIndexOrThrow8);
                }
                roomAdvertisement.setDESIGNPAGE(designPage);
                String download;
                if (query.isNull(columnIndexOrThrow9)) {
                    download = null;
                }
                else {
                    download = query.getString(columnIndexOrThrow9);
                }
                roomAdvertisement.setDOWNLOAD(download);
                // ENABLE is read with getInt and has no isNull check, which mirrors its bindLong
                // write. This keeps the round trip symmetric for the one integer column.
                roomAdvertisement.setENABLE(query.getInt(columnIndexOrThrow10));
                String icon;
                if (query.isNull(columnIndexOrThrow11)) {
                    icon = null;
                }
                else {
                    icon = query.getString(columnIndexOrThrow11);
                }
                roomAdvertisement.setICON(icon);
                String install;
                if (query.isNull(columnIndexOrThrow12)) {
                    install = null;
                }
                else {
                    install = query.getString(columnIndexOrThrow12);
                }
                roomAdvertisement.setINSTALL(install);
                String rating;
                if (query.isNull(columnIndexOrThrow13)) {
                    rating = null;
                }
                else {
                    rating = query.getString(columnIndexOrThrow13);
                }
                roomAdvertisement.setRATING(rating);
                String review;
                if (query.isNull(columnIndexOrThrow14)) {
                    review = null;
                }
                else {
                    review = query.getString(columnIndexOrThrow14);
                }
                roomAdvertisement.setREVIEW(review);
                list.add(roomAdvertisement);
            }
            return (List<RoomAdvertisement>)list;
        }
        finally {
            // Closing the cursor and then releasing the query happens in finally. Both run even
            // when a column lookup or row read throws.
            query.close();
            acquire.release();
        }
    }
    
    @Override
    public final void insertRoomAdvertisement(final RoomAdvertisement roomAdvertisement) {
        // This follows the same transaction pattern as deleteRoomAdvertisement, so a failed insert
        // is rolled back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // insert binds all 14 columns and executes. Because of OR REPLACE, an entity that
            // collides with an existing row replaces it instead of failing.
            this.insertionAdapter.insert(roomAdvertisement);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }
    
    @Override
    public final void updateRoomAdvertisement(final RoomAdvertisement roomAdvertisement) {
        // This uses the same begin, mark-successful and end-in-finally order, so an OR ABORT
        // failure leaves the table unchanged.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The affected-row count that handle returns is not used. An update that matches no
            // row, such as one with an unknown or null ID, completes without any signal to the
            // caller.
            this.updateAdapter.handle(roomAdvertisement);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }
}
