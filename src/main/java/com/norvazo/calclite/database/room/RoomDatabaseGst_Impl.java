/*
 * Defines the SQLite schema behind RoomDatabaseGst through Room: fourteen tables, each with a
 * single text or integer primary key and only NOT NULL columns. createOpenHelper hands
 * RoomOpenHelper a delegate that creates, drops, validates and opens those tables. RoomOpenHelper
 * uses it to open the file at schema version 5 and to check the stored identity hash.
 * createInvalidationTracker registers the same fourteen tables so observers hear about writes.
 * clearAllTables empties all of them in one transaction. The DAO getters lazily build one instance
 * of each DAO implementation, cached in volatile fields and guarded by double-checked locking on
 * the database object.
 */
package com.norvazo.calclite.database.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norvazo.calclite.database.room.dao.AdsFormatDao;
import com.norvazo.calclite.database.room.dao.AdsFormatDao_Impl;
import com.norvazo.calclite.database.room.dao.AdsUnitIdNetworksDao;
import com.norvazo.calclite.database.room.dao.AdsUnitIdNetworksDao_Impl;
import com.norvazo.calclite.database.room.dao.AppSubscriptionDao;
import com.norvazo.calclite.database.room.dao.RoomAdsLoadedDao;
import com.norvazo.calclite.database.room.dao.RoomAdvertisementDao;
import com.norvazo.calclite.database.room.dao.RoomAdvertisementDao_Impl;
import com.norvazo.calclite.database.room.dao.RoomConnectionDao;
import com.norvazo.calclite.database.room.dao.RoomConnectionDao_Impl;
import com.norvazo.calclite.database.room.dao.RoomOrderDao;
import com.norvazo.calclite.database.room.dao.RoomOrderDao_Impl;
import com.norvazo.calclite.database.room.dao.RoomRecordsDao;
import com.norvazo.calclite.database.room.dao.RoomSkuDao;
import com.norvazo.calclite.database.room.dao.RoomSkuDao_Impl;
import com.norvazo.calclite.database.room.dao.RoomSkuHistoryDao;
import com.norvazo.calclite.database.room.dao.RoomTagsDao;
import com.norvazo.calclite.database.room.dao.RoomTagsDao_Impl;
import com.norvazo.calclite.database.room.dao.RoomTokenSkuDao;
import com.norvazo.calclite.database.room.dao.RoomVersionDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database that RoomDatabase drives. It calls createOpenHelper and
 * createInvalidationTracker while it initialises, and the DAO getters later. The table list
 * appears in four places: the CREATE statements, the DROP statements, the validation blocks and
 * the tracker and DELETE lists. All four must change together when an entity changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabaseGst_Impl extends RoomDatabaseGst {
  // Null until getAdsFormatDao first runs, then holds the one shared instance. It is volatile so
  // that the unlocked first read in the getter sees a fully constructed object published by
  // another thread, not a half-built one.
  public volatile AdsFormatDao_Impl _adsFormatDao;

  // Null until getAdsUnitIdNetworksDao first builds it. Written only inside the synchronized block
  // of that getter.
  public volatile AdsUnitIdNetworksDao_Impl _adsUnitIdNetworksDao;

  // Null until getRoomAdvertisementDao first builds it. After that it is reused for the life of
  // this database object.
  public volatile RoomAdvertisementDao_Impl _roomAdvertisementDao;

  // Null until getRoomConnectionDao first builds it. The volatile read lets later calls skip the
  // lock.
  public volatile RoomConnectionDao_Impl _roomConnectionDao;

  // Null until getRoomOrderDao first builds it. It follows the same lazy, locked construction as
  // the other DAO fields.
  public volatile RoomOrderDao_Impl _roomOrderDao;

  // Null until getRoomSkuDao first builds it. Written only while holding the monitor of this
  // database.
  public volatile RoomSkuDao_Impl _roomSkuDao;

  // Null until getRoomTagsDao first builds it. After the first call it is never reassigned by the
  // code shown.
  public volatile RoomTagsDao_Impl _roomTagsDao;

  // Builds the SupportSQLiteOpenHelper for the database that config describes. The RoomOpenHelper
  // callback wraps the delegate below and runs its methods when SQLite reports create, upgrade or
  // open. Nothing touches the file here; the factory's helper opens it lazily on first access.
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 5 is the schema version that SQLite's user_version is compared with. The two hash
    // strings passed after this delegate are the identity hash and a legacy hash. RoomOpenHelper
    // checks them against room_master_table on open and fails the open if neither matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      // Runs when the database file is new, and again after dropAllTables during a destructive
      // migration. IF NOT EXISTS keeps a repeated call from failing on tables already present.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Keyed by placment_key. Every column is NOT NULL, so an insert that binds null to any of
        // them fails with a constraint error rather than storing a null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomVersion` (`placment_key` TEXT NOT NULL, `on_count` INTEGER NOT NULL, `enable` INTEGER NOT NULL, `children` TEXT NOT NULL, PRIMARY KEY(`placment_key`))");
        // default_value and defaultValue are two separate TEXT columns. Each has its own entry in
        // the validation map below, so renaming either means changing both places.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomSku` (`id` TEXT NOT NULL, `sku` TEXT NOT NULL, `content` TEXT NOT NULL, `title` TEXT NOT NULL, `default_value` TEXT NOT NULL, `validity` TEXT NOT NULL, `enable` INTEGER NOT NULL, `defaultValue` TEXT NOT NULL, `btnText` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // A one-column table: the token is its own primary key, so inserting the same token twice
        // hits the key constraint unless the DAO uses a replace or ignore conflict strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomSkuToken` (`token` TEXT NOT NULL, PRIMARY KEY(`token`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomAdsChild` (`on_word` TEXT NOT NULL, `on_key` TEXT NOT NULL, `enable` INTEGER NOT NULL, `citizen_version_Id` TEXT NOT NULL, PRIMARY KEY(`on_word`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomAdsLoaded` (`id` TEXT NOT NULL, `ads_id` TEXT NOT NULL, `ads_name` TEXT NOT NULL, `placment_key` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Column names here are upper case. The validation map below uses the same spelling, so
        // any change to the case must happen in both places to keep the schema check passing.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomAdvertisement` (`ID` TEXT NOT NULL, `ADDDESCD` TEXT NOT NULL, `ADDTITLE` TEXT NOT NULL, `CUSTOMMULTI` TEXT NOT NULL, `BANNER` TEXT NOT NULL, `COLOR` TEXT NOT NULL, `DATE` TEXT NOT NULL, `DESIGNPAGE` TEXT NOT NULL, `DOWNLOAD` TEXT NOT NULL, `ENABLE` INTEGER NOT NULL, `ICON` TEXT NOT NULL, `INSTALL` TEXT NOT NULL, `RATING` TEXT NOT NULL, `REVIEW` TEXT NOT NULL, PRIMARY KEY(`ID`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomTags` (`id` TEXT NOT NULL, `attr` TEXT NOT NULL, `ids` TEXT NOT NULL, `orderTag` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // RoomConnection, RoomRecords and RoomSkuHistory use an INTEGER primary key, unlike the
        // TEXT keys of the other tables, and the validation blocks expect INTEGER for id in those
        // three.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomConnection` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomOrder` (`orderId` TEXT NOT NULL, `purchaseTime` INTEGER NOT NULL, `month` INTEGER NOT NULL, PRIMARY KEY(`orderId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomRecords` (`id` INTEGER NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RoomSkuHistory` (`id` INTEGER NOT NULL, `token` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One row per adFormat value. adEnable and the entity booleans elsewhere are stored as
        // INTEGER, since SQLite has no separate boolean type.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AdsFormatTable` (`adFormat` TEXT NOT NULL, `adCount` INTEGER NOT NULL, `adEnable` INTEGER NOT NULL, `adUnitIdCount` INTEGER NOT NULL, PRIMARY KEY(`adFormat`))");
        // Has its own adFormat column, but no foreign key is declared. The database therefore
        // enforces no link between these rows and AdsFormatTable, and deleting a format leaves its
        // unit rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AdsUnitIdNetworksTable` (`adFormatId` TEXT NOT NULL, `adFormat` TEXT NOT NULL, `adUnitId` TEXT NOT NULL, `adUnitIdNetwork` TEXT NOT NULL, `adUnitIdEnable` INTEGER NOT NULL, `adUnitIdLoaded` INTEGER NOT NULL, `adUnitIdFail` INTEGER NOT NULL, PRIMARY KEY(`adFormatId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppSubscription` (`purchaseToken` TEXT NOT NULL, `orderId` TEXT NOT NULL, `purchaseTime` INTEGER NOT NULL, `productId` TEXT NOT NULL, `validity` INTEGER NOT NULL, PRIMARY KEY(`purchaseToken`))");
        // Bookkeeping table that RoomOpenHelper reads on every open to compare the stored hash
        // with the one this class was built with. dropAllTables does not drop it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed primary key keeps this table to a single row however
        // often it runs. The hash written must equal the first hash string passed to
        // RoomOpenHelper, or the next open fails validation.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8c783b4fa023c72254295c1e4350b81')");
      }

      // Called on a destructive migration, before createAllTables rebuilds the schema, so every
      // row in these tables is lost. Drop order does not matter because no table declares a
      // foreign key.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `RoomVersion`");
        db.execSQL("DROP TABLE IF EXISTS `RoomSku`");
        db.execSQL("DROP TABLE IF EXISTS `RoomSkuToken`");
        db.execSQL("DROP TABLE IF EXISTS `RoomAdsChild`");
        db.execSQL("DROP TABLE IF EXISTS `RoomAdsLoaded`");
        db.execSQL("DROP TABLE IF EXISTS `RoomAdvertisement`");
        db.execSQL("DROP TABLE IF EXISTS `RoomTags`");
        db.execSQL("DROP TABLE IF EXISTS `RoomConnection`");
        db.execSQL("DROP TABLE IF EXISTS `RoomOrder`");
        db.execSQL("DROP TABLE IF EXISTS `RoomRecords`");
        db.execSQL("DROP TABLE IF EXISTS `RoomSkuHistory`");
        db.execSQL("DROP TABLE IF EXISTS `AdsFormatTable`");
        db.execSQL("DROP TABLE IF EXISTS `AdsUnitIdNetworksTable`");
        db.execSQL("DROP TABLE IF EXISTS `AppSubscription`");
        // mCallbacks is null when no callbacks were registered. Otherwise each callback is told in
        // list order, after the tables are already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs once after createAllTables on a brand new file. It only forwards to the registered
      // callbacks, so any seed data has to come from one of them.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after creation or migration and after the hash check has passed.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is set up and before any callback runs. That lets
        // code reached from those steps use the open database instead of a null reference.
        mDatabase = db;
        // Prepares the invalidation tracker's bookkeeping on this connection. Without it,
        // observers registered through createInvalidationTracker's table list would not be
        // notified of changes.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Runs before any migration step and clears triggers that Room keeps for FTS tables. No
      // table in this schema is declared as FTS.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because, with no FTS tables or views, nothing needs recreating after a
      // migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Compares every table with its expected schema and reports the first mismatch.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The HashMap capacity matches the column count: 4 for RoomVersion here, 9 for RoomSku and
        // so on.
        final HashMap<String, TableInfo.Column> _columnsRoomVersion = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, declared type, notNull, primary-key position, default value
        // and origin. Position 1 marks the first and only key column; 0 means the column is
        // outside the key. For example, on_count is INTEGER, NOT NULL, position 0, with no
        // default.
        _columnsRoomVersion.put("placment_key", new TableInfo.Column("placment_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomVersion.put("on_count", new TableInfo.Column("on_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomVersion.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomVersion.put("children", new TableInfo.Column("children", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because the entity declares no foreign keys or indices. Adding an
        // index to the table without adding it here makes validation fail on the next open.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomVersion = new TableInfo("RoomVersion", _columnsRoomVersion, _foreignKeysRoomVersion, _indicesRoomVersion);
        final TableInfo _existingRoomVersion = TableInfo.read(db, "RoomVersion");
        // Equality covers the table name, every column's type, nullability and key position, plus
        // the foreign key and index sets. A single extra or retyped column stops validation here,
        // before later tables are checked.
        if (!_infoRoomVersion.equals(_existingRoomVersion)) {
          // RoomOpenHelper turns a false result into an exception during open, with this text
          // naming the entity class and showing the expected and found schemas for debugging.
          return new RoomOpenHelper.ValidationResult(false, "RoomVersion(com.norvazo.calclite.database.room.RoomVersion).\n"
                  + " Expected:\n" + _infoRoomVersion + "\n"
                  + " Found:\n" + _existingRoomVersion);
        }
        // RoomSku has nine columns: id is the key at position 1, and every other column is
        // position 0 and NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsRoomSku = new HashMap<String, TableInfo.Column>(9);
        _columnsRoomSku.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSku.put("sku", new TableInfo.Column("sku", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSku.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSku.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSku.put("default_value", new TableInfo.Column("default_value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSku.put("validity", new TableInfo.Column("validity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSku.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSku.put("defaultValue", new TableInfo.Column("defaultValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSku.put("btnText", new TableInfo.Column("btnText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomSku = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomSku = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomSku = new TableInfo("RoomSku", _columnsRoomSku, _foreignKeysRoomSku, _indicesRoomSku);
        final TableInfo _existingRoomSku = TableInfo.read(db, "RoomSku");
        if (!_infoRoomSku.equals(_existingRoomSku)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomSku(com.norvazo.calclite.database.room.RoomSku).\n"
                  + " Expected:\n" + _infoRoomSku + "\n"
                  + " Found:\n" + _existingRoomSku);
        }
        // Single-column table, so its only column is also the key at position 1.
        final HashMap<String, TableInfo.Column> _columnsRoomSkuToken = new HashMap<String, TableInfo.Column>(1);
        _columnsRoomSkuToken.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomSkuToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomSkuToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomSkuToken = new TableInfo("RoomSkuToken", _columnsRoomSkuToken, _foreignKeysRoomSkuToken, _indicesRoomSkuToken);
        final TableInfo _existingRoomSkuToken = TableInfo.read(db, "RoomSkuToken");
        if (!_infoRoomSkuToken.equals(_existingRoomSkuToken)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomSkuToken(com.norvazo.calclite.database.room.RoomSkuToken).\n"
                  + " Expected:\n" + _infoRoomSkuToken + "\n"
                  + " Found:\n" + _existingRoomSkuToken);
        }
        // citizen_version_Id keeps its mixed case exactly as in the CREATE statement, which the
        // comparison requires.
        final HashMap<String, TableInfo.Column> _columnsRoomAdsChild = new HashMap<String, TableInfo.Column>(4);
        _columnsRoomAdsChild.put("on_word", new TableInfo.Column("on_word", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdsChild.put("on_key", new TableInfo.Column("on_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdsChild.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdsChild.put("citizen_version_Id", new TableInfo.Column("citizen_version_Id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomAdsChild = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomAdsChild = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomAdsChild = new TableInfo("RoomAdsChild", _columnsRoomAdsChild, _foreignKeysRoomAdsChild, _indicesRoomAdsChild);
        final TableInfo _existingRoomAdsChild = TableInfo.read(db, "RoomAdsChild");
        if (!_infoRoomAdsChild.equals(_existingRoomAdsChild)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomAdsChild(com.norvazo.calclite.database.room.RoomAdsChild).\n"
                  + " Expected:\n" + _infoRoomAdsChild + "\n"
                  + " Found:\n" + _existingRoomAdsChild);
        }
        // Key is id at position 1. placment_key here is an ordinary column, not a key as it is in
        // RoomVersion.
        final HashMap<String, TableInfo.Column> _columnsRoomAdsLoaded = new HashMap<String, TableInfo.Column>(4);
        _columnsRoomAdsLoaded.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdsLoaded.put("ads_id", new TableInfo.Column("ads_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdsLoaded.put("ads_name", new TableInfo.Column("ads_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdsLoaded.put("placment_key", new TableInfo.Column("placment_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomAdsLoaded = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomAdsLoaded = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomAdsLoaded = new TableInfo("RoomAdsLoaded", _columnsRoomAdsLoaded, _foreignKeysRoomAdsLoaded, _indicesRoomAdsLoaded);
        final TableInfo _existingRoomAdsLoaded = TableInfo.read(db, "RoomAdsLoaded");
        if (!_infoRoomAdsLoaded.equals(_existingRoomAdsLoaded)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomAdsLoaded(com.norvazo.calclite.database.room.RoomAdsLoaded).\n"
                  + " Expected:\n" + _infoRoomAdsLoaded + "\n"
                  + " Found:\n" + _existingRoomAdsLoaded);
        }
        // Fourteen columns. ENABLE is the only INTEGER one and all the rest are TEXT, matching the
        // CREATE statement column for column.
        final HashMap<String, TableInfo.Column> _columnsRoomAdvertisement = new HashMap<String, TableInfo.Column>(14);
        _columnsRoomAdvertisement.put("ID", new TableInfo.Column("ID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdvertisement.put("ADDDESCD", new TableInfo.Column("ADDDESCD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdvertisement.put("ADDTITLE", new TableInfo.Column("ADDTITLE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdvertisement.put("CUSTOMMULTI", new TableInfo.Column("CUSTOMMULTI", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdvertisement.put("BANNER", new TableInfo.Column("BANNER", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdvertisement.put("COLOR", new TableInfo.Column("COLOR", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdvertisement.put("DATE", new TableInfo.Column("DATE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdvertisement.put("DESIGNPAGE", new TableInfo.Column("DESIGNPAGE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdvertisement.put("DOWNLOAD", new TableInfo.Column("DOWNLOAD", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdvertisement.put("ENABLE", new TableInfo.Column("ENABLE", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdvertisement.put("ICON", new TableInfo.Column("ICON", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdvertisement.put("INSTALL", new TableInfo.Column("INSTALL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdvertisement.put("RATING", new TableInfo.Column("RATING", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomAdvertisement.put("REVIEW", new TableInfo.Column("REVIEW", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomAdvertisement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomAdvertisement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomAdvertisement = new TableInfo("RoomAdvertisement", _columnsRoomAdvertisement, _foreignKeysRoomAdvertisement, _indicesRoomAdvertisement);
        final TableInfo _existingRoomAdvertisement = TableInfo.read(db, "RoomAdvertisement");
        if (!_infoRoomAdvertisement.equals(_existingRoomAdvertisement)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomAdvertisement(com.norvazo.calclite.database.room.RoomAdvertisement).\n"
                  + " Expected:\n" + _infoRoomAdvertisement + "\n"
                  + " Found:\n" + _existingRoomAdvertisement);
        }
        // orderTag is INTEGER NOT NULL, while id, attr and ids are TEXT.
        final HashMap<String, TableInfo.Column> _columnsRoomTags = new HashMap<String, TableInfo.Column>(4);
        _columnsRoomTags.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTags.put("attr", new TableInfo.Column("attr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTags.put("ids", new TableInfo.Column("ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomTags.put("orderTag", new TableInfo.Column("orderTag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomTags = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomTags = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomTags = new TableInfo("RoomTags", _columnsRoomTags, _foreignKeysRoomTags, _indicesRoomTags);
        final TableInfo _existingRoomTags = TableInfo.read(db, "RoomTags");
        if (!_infoRoomTags.equals(_existingRoomTags)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomTags(com.norvazo.calclite.database.room.RoomTags).\n"
                  + " Expected:\n" + _infoRoomTags + "\n"
                  + " Found:\n" + _existingRoomTags);
        }
        // id is INTEGER at key position 1, the same shape the RoomRecords and RoomSkuHistory
        // blocks use.
        final HashMap<String, TableInfo.Column> _columnsRoomConnection = new HashMap<String, TableInfo.Column>(2);
        _columnsRoomConnection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomConnection.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomConnection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomConnection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomConnection = new TableInfo("RoomConnection", _columnsRoomConnection, _foreignKeysRoomConnection, _indicesRoomConnection);
        final TableInfo _existingRoomConnection = TableInfo.read(db, "RoomConnection");
        if (!_infoRoomConnection.equals(_existingRoomConnection)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomConnection(com.norvazo.calclite.database.RoomConnection).\n"
                  + " Expected:\n" + _infoRoomConnection + "\n"
                  + " Found:\n" + _existingRoomConnection);
        }
        // purchaseTime and month are INTEGER, so values read back as numbers rather than text.
        final HashMap<String, TableInfo.Column> _columnsRoomOrder = new HashMap<String, TableInfo.Column>(3);
        _columnsRoomOrder.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomOrder.put("purchaseTime", new TableInfo.Column("purchaseTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomOrder.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomOrder = new TableInfo("RoomOrder", _columnsRoomOrder, _foreignKeysRoomOrder, _indicesRoomOrder);
        final TableInfo _existingRoomOrder = TableInfo.read(db, "RoomOrder");
        if (!_infoRoomOrder.equals(_existingRoomOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomOrder(com.norvazo.calclite.database.room.RoomOrder).\n"
                  + " Expected:\n" + _infoRoomOrder + "\n"
                  + " Found:\n" + _existingRoomOrder);
        }
        // Same two-column shape as RoomConnection, but checked on its own against the RoomRecords
        // table.
        final HashMap<String, TableInfo.Column> _columnsRoomRecords = new HashMap<String, TableInfo.Column>(2);
        _columnsRoomRecords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomRecords.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomRecords = new TableInfo("RoomRecords", _columnsRoomRecords, _foreignKeysRoomRecords, _indicesRoomRecords);
        final TableInfo _existingRoomRecords = TableInfo.read(db, "RoomRecords");
        if (!_infoRoomRecords.equals(_existingRoomRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomRecords(com.norvazo.calclite.database.room.RoomRecords).\n"
                  + " Expected:\n" + _infoRoomRecords + "\n"
                  + " Found:\n" + _existingRoomRecords);
        }
        // token here is an ordinary TEXT column, whereas in RoomSkuToken it is the key.
        final HashMap<String, TableInfo.Column> _columnsRoomSkuHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsRoomSkuHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRoomSkuHistory.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoomSkuHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoomSkuHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRoomSkuHistory = new TableInfo("RoomSkuHistory", _columnsRoomSkuHistory, _foreignKeysRoomSkuHistory, _indicesRoomSkuHistory);
        final TableInfo _existingRoomSkuHistory = TableInfo.read(db, "RoomSkuHistory");
        if (!_infoRoomSkuHistory.equals(_existingRoomSkuHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "RoomSkuHistory(com.norvazo.calclite.database.room.RoomSkuHistory).\n"
                  + " Expected:\n" + _infoRoomSkuHistory + "\n"
                  + " Found:\n" + _existingRoomSkuHistory);
        }
        // Key column adFormat is TEXT, and the three remaining columns are INTEGER.
        final HashMap<String, TableInfo.Column> _columnsAdsFormatTable = new HashMap<String, TableInfo.Column>(4);
        _columnsAdsFormatTable.put("adFormat", new TableInfo.Column("adFormat", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsFormatTable.put("adCount", new TableInfo.Column("adCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsFormatTable.put("adEnable", new TableInfo.Column("adEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsFormatTable.put("adUnitIdCount", new TableInfo.Column("adUnitIdCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdsFormatTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdsFormatTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdsFormatTable = new TableInfo("AdsFormatTable", _columnsAdsFormatTable, _foreignKeysAdsFormatTable, _indicesAdsFormatTable);
        final TableInfo _existingAdsFormatTable = TableInfo.read(db, "AdsFormatTable");
        if (!_infoAdsFormatTable.equals(_existingAdsFormatTable)) {
          return new RoomOpenHelper.ValidationResult(false, "AdsFormatTable(com.norvazo.calclite.database.room.AdsFormatTable).\n"
                  + " Expected:\n" + _infoAdsFormatTable + "\n"
                  + " Found:\n" + _existingAdsFormatTable);
        }
        // Seven columns keyed by adFormatId. adUnitIdEnable, adUnitIdLoaded and adUnitIdFail are
        // INTEGER, and the other four are TEXT.
        final HashMap<String, TableInfo.Column> _columnsAdsUnitIdNetworksTable = new HashMap<String, TableInfo.Column>(7);
        _columnsAdsUnitIdNetworksTable.put("adFormatId", new TableInfo.Column("adFormatId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsUnitIdNetworksTable.put("adFormat", new TableInfo.Column("adFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsUnitIdNetworksTable.put("adUnitId", new TableInfo.Column("adUnitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsUnitIdNetworksTable.put("adUnitIdNetwork", new TableInfo.Column("adUnitIdNetwork", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsUnitIdNetworksTable.put("adUnitIdEnable", new TableInfo.Column("adUnitIdEnable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsUnitIdNetworksTable.put("adUnitIdLoaded", new TableInfo.Column("adUnitIdLoaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdsUnitIdNetworksTable.put("adUnitIdFail", new TableInfo.Column("adUnitIdFail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdsUnitIdNetworksTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdsUnitIdNetworksTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdsUnitIdNetworksTable = new TableInfo("AdsUnitIdNetworksTable", _columnsAdsUnitIdNetworksTable, _foreignKeysAdsUnitIdNetworksTable, _indicesAdsUnitIdNetworksTable);
        final TableInfo _existingAdsUnitIdNetworksTable = TableInfo.read(db, "AdsUnitIdNetworksTable");
        if (!_infoAdsUnitIdNetworksTable.equals(_existingAdsUnitIdNetworksTable)) {
          return new RoomOpenHelper.ValidationResult(false, "AdsUnitIdNetworksTable(com.norvazo.calclite.database.room.AdsUnitIdNetworksTable).\n"
                  + " Expected:\n" + _infoAdsUnitIdNetworksTable + "\n"
                  + " Found:\n" + _existingAdsUnitIdNetworksTable);
        }
        // Keyed by purchaseToken. orderId and purchaseTime also appear in RoomOrder, but nothing
        // here links the two tables.
        final HashMap<String, TableInfo.Column> _columnsAppSubscription = new HashMap<String, TableInfo.Column>(5);
        _columnsAppSubscription.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSubscription.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSubscription.put("purchaseTime", new TableInfo.Column("purchaseTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSubscription.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppSubscription.put("validity", new TableInfo.Column("validity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppSubscription = new TableInfo("AppSubscription", _columnsAppSubscription, _foreignKeysAppSubscription, _indicesAppSubscription);
        final TableInfo _existingAppSubscription = TableInfo.read(db, "AppSubscription");
        if (!_infoAppSubscription.equals(_existingAppSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "AppSubscription(com.norvazo.calclite.database.room.AppSubscription).\n"
                  + " Expected:\n" + _infoAppSubscription + "\n"
                  + " Found:\n" + _existingAppSubscription);
        }
        // Reached only when all fourteen tables matched, so the open continues to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f8c783b4fa023c72254295c1e4350b81", "749c8464bda817d7876a37807547ee19");
    // Uses the context and file name carried by config. With Android's open helper, a null name
    // gives an in-memory database that disappears when it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.Companion.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
    // The factory comes from config, so whichever helper factory the builder was given decides how
    // the file is actually opened.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Builds the tracker that tells observers when rows in these tables change. Both maps are empty
  // because no table is FTS-backed and no views are defined.
  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the CREATE statements exactly. A table left out of this list still
    // works, but queries observing it would never be told it changed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RoomVersion","RoomSku","RoomSkuToken","RoomAdsChild","RoomAdsLoaded","RoomAdvertisement","RoomTags","RoomConnection","RoomOrder","RoomRecords","RoomSkuHistory","AdsFormatTable","AdsUnitIdNetworksTable","AppSubscription");
  }

  // Removes every row but keeps the tables and room_master_table, so the schema and its hash
  // survive.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All fourteen DELETEs share one transaction, so if any of them throws, none of the
      // deletions is committed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RoomVersion`");
      _db.execSQL("DELETE FROM `RoomSku`");
      _db.execSQL("DELETE FROM `RoomSkuToken`");
      _db.execSQL("DELETE FROM `RoomAdsChild`");
      _db.execSQL("DELETE FROM `RoomAdsLoaded`");
      _db.execSQL("DELETE FROM `RoomAdvertisement`");
      _db.execSQL("DELETE FROM `RoomTags`");
      _db.execSQL("DELETE FROM `RoomConnection`");
      _db.execSQL("DELETE FROM `RoomOrder`");
      _db.execSQL("DELETE FROM `RoomRecords`");
      _db.execSQL("DELETE FROM `RoomSkuHistory`");
      _db.execSQL("DELETE FROM `AdsFormatTable`");
      _db.execSQL("DELETE FROM `AdsUnitIdNetworksTable`");
      _db.execSQL("DELETE FROM `AppSubscription`");
      // Without this call, endTransaction in the finally block rolls back every DELETE above.
      super.setTransactionSuccessful();
    } finally {
      // The cleanup runs even when a DELETE fails, so the transaction opened above is always
      // closed.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint. The cursor is closed at once because only the
      // side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If this method was called within an outer
      // transaction, that transaction is still open after endTransaction, so the file is left
      // uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room checks this map when the database is built. Each listed DAO maps to an empty list,
  // meaning none of them needs a type converter supplied at build time.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RoomVersionDao.class, Collections.emptyList());
    _typeConvertersMap.put(RoomSkuDao.class, Collections.emptyList());
    _typeConvertersMap.put(RoomSkuHistoryDao.class, Collections.emptyList());
    _typeConvertersMap.put(RoomTokenSkuDao.class, Collections.emptyList());
    _typeConvertersMap.put(RoomAdsLoadedDao.class, Collections.emptyList());
    _typeConvertersMap.put(RoomAdvertisementDao.class, Collections.emptyList());
    _typeConvertersMap.put(RoomTagsDao.class, Collections.emptyList());
    _typeConvertersMap.put(RoomConnectionDao.class, Collections.emptyList());
    _typeConvertersMap.put(RoomOrderDao.class, Collections.emptyList());
    _typeConvertersMap.put(RoomRecordsDao.class, Collections.emptyList());
    _typeConvertersMap.put(AdsFormatDao.class, Collections.emptyList());
    _typeConvertersMap.put(AdsUnitIdNetworksDao.class, Collections.emptyList());
    _typeConvertersMap.put(AppSubscriptionDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Empty, so the builder does not have to be given any auto-migration spec instances.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so no automatic migration steps are contributed for version changes.
  // Any upgrade path must come from the migrations or fallback set on the builder.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Fast path: once the field is set, the volatile read returns it without locking. Otherwise the
  // thread takes the monitor of this database and checks again, so two threads racing on the first
  // call still build only one instance.
  @Override
  public RoomAdvertisementDao getRoomAdvertisementDao() {
    if (_roomAdvertisementDao != null) {
      return _roomAdvertisementDao;
    } else {
      synchronized(this) {
        if(_roomAdvertisementDao == null) {
          _roomAdvertisementDao = new RoomAdvertisementDao_Impl(this);
        }
        return _roomAdvertisementDao;
      }
    }
  }

  // Same double-checked pattern. The second null test inside the lock is what stops a thread that
  // waited on the monitor from replacing an instance another thread has just built.
  @Override
  public AdsFormatDao getAdsFormatDao() {
    if (_adsFormatDao != null) {
      return _adsFormatDao;
    } else {
      synchronized(this) {
        if(_adsFormatDao == null) {
          _adsFormatDao = new AdsFormatDao_Impl(this);
        }
        return _adsFormatDao;
      }
    }
  }

  // Lazily builds its DAO on first call, then returns the cached instance. The DAO receives this
  // database, so both share one open helper.
  @Override
  public AdsUnitIdNetworksDao getAdsUnitIdNetworksDao() {
    if (_adsUnitIdNetworksDao != null) {
      return _adsUnitIdNetworksDao;
    } else {
      synchronized(this) {
        if(_adsUnitIdNetworksDao == null) {
          _adsUnitIdNetworksDao = new AdsUnitIdNetworksDao_Impl(this);
        }
        return _adsUnitIdNetworksDao;
      }
    }
  }

  // Locks on this, the same monitor as the other getters, so first calls to different DAO getters
  // wait on one another briefly.
  @Override
  public RoomSkuDao getRoomSkuDao() {
    if (_roomSkuDao != null) {
      return _roomSkuDao;
    } else {
      synchronized(this) {
        if(_roomSkuDao == null) {
          _roomSkuDao = new RoomSkuDao_Impl(this);
        }
        return _roomSkuDao;
      }
    }
  }

  // Returns the single cached instance. After the first call the lock is never entered again.
  @Override
  public RoomOrderDao getRoomOrderDao() {
    if (_roomOrderDao != null) {
      return _roomOrderDao;
    } else {
      synchronized(this) {
        if(_roomOrderDao == null) {
          _roomOrderDao = new RoomOrderDao_Impl(this);
        }
        return _roomOrderDao;
      }
    }
  }

  // Builds the DAO at most once under the lock. Every later call reads the volatile field
  // directly.
  @Override
  public RoomConnectionDao getRoomConnectionDao() {
    if (_roomConnectionDao != null) {
      return _roomConnectionDao;
    } else {
      synchronized(this) {
        if(_roomConnectionDao == null) {
          _roomConnectionDao = new RoomConnectionDao_Impl(this);
        }
        return _roomConnectionDao;
      }
    }
  }

  // Same pattern as the other getters. The return inside the synchronized block hands back
  // whichever instance won the race, so every caller gets the same object.
  @Override
  public RoomTagsDao getRoomTagsDao() {
    if (_roomTagsDao != null) {
      return _roomTagsDao;
    } else {
      synchronized(this) {
        if(_roomTagsDao == null) {
          _roomTagsDao = new RoomTagsDao_Impl(this);
        }
        return _roomTagsDao;
      }
    }
  }
}
