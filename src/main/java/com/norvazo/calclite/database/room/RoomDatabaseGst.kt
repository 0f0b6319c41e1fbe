/*
 * Defines the Room database over fourteen entity tables, stored in gst_citizen_room.db at schema
 * version 5, and hands out its DAOs. The built instance is cached in the top-level database
 * variable, which both getDatabase and the Context extension read and assign. The extension reads
 * every advertisement row through the advertisement DAO. It copies each row into a Data object in
 * the top-level dataList and puts MongodbUtility.imageBaseUrl in front of the icon and banner
 * paths.
 */
package com.norvazo.calclite.database.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.norvazo.calclite.CustomAd.model.Data
import com.norvazo.calclite.database.RoomConnection
import com.norvazo.calclite.database.room.dao.AdsFormatDao
import com.norvazo.calclite.database.room.dao.AdsUnitIdNetworksDao
import com.norvazo.calclite.database.room.dao.RoomAdvertisementDao
import com.norvazo.calclite.database.room.dao.RoomConnectionDao
import com.norvazo.calclite.database.room.dao.RoomOrderDao
import com.norvazo.calclite.database.room.dao.RoomSkuDao
import com.norvazo.calclite.database.room.dao.RoomTagsDao
import com.norvazo.calclite.mongodb.MongodbUtility

@Database(
    entities = [RoomVersion::class, RoomSku::class, RoomSkuToken::class,RoomAdsChild::class,RoomAdsLoaded::class,RoomAdvertisement::class,RoomTags::class,RoomConnection::class,RoomOrder::class,RoomRecords::class,RoomSkuHistory::class,AdsFormatTable::class,AdsUnitIdNetworksTable::class,AppSubscription::class], version = 5, exportSchema = false
)
@TypeConverters(Converters::class)
abstract class RoomDatabaseGst : RoomDatabase() {
    abstract fun getRoomSkuDao(): RoomSkuDao
    abstract fun getRoomTagsDao(): RoomTagsDao
    abstract fun getRoomAdvertisementDao(): RoomAdvertisementDao
    abstract fun getRoomConnectionDao(): RoomConnectionDao
    abstract fun getRoomOrderDao(): RoomOrderDao
    abstract fun getAdsUnitIdNetworksDao(): AdsUnitIdNetworksDao
    abstract fun getAdsFormatDao(): AdsFormatDao
    companion object {
        /**
         * Builds the database on the first call and returns the cached instance after that, so all
         * callers share one object.
         */
        fun getDatabase(myContext: Context): RoomDatabaseGst? {
            if (database == null) {
                // With no migrations given, a change of version drops and recreates the tables,
                // and stored rows are lost. Main-thread queries are allowed, so the extension
                // below can query synchronously.
                database = Room.databaseBuilder(myContext, RoomDatabaseGst::class.java, "gst_citizen_room.db").fallbackToDestructiveMigration().allowMainThreadQueries().build()
                return database
            }
            return database
        }
    }
}

// Shared database instance, used by the companion and the extension below
var database: RoomDatabaseGst? = null
/**
 * Filled by getRoomAdvertisement; it stays null until the first call.
 */
var dataList: ArrayList<Data>? = null

fun Context.getRoomAdvertisement() {
    // Each call replaces the list with a new empty one, so earlier results are dropped even when
    // the query returns no rows.
    dataList = ArrayList<Data>()
    if (database == null) database = RoomDatabaseGst.getDatabase(this)
    val lis = database?.getRoomAdvertisementDao()?.roomAdvertisement
    // A null or empty query result leaves dataList as an empty list, not null.
    if (lis != null && lis.isNotEmpty()) {
        for (roomAdvertisement in lis) {
            val data = Data()
            data.setId(roomAdvertisement.ID)
            data.setColor(roomAdvertisement.COLOR)
            // ICON and BANNER get the imageBaseUrl prefix here and again for the Url fields.
            data.setIcon(MongodbUtility.imageBaseUrl + roomAdvertisement.ICON)
            data.setRating(roomAdvertisement.RATING)
            data.setBanner(MongodbUtility.imageBaseUrl + roomAdvertisement.BANNER)
            data.setAddTitle(roomAdvertisement.ADDTITLE)
            data.setDownload(roomAdvertisement.DOWNLOAD)
            data.setInstall(roomAdvertisement.INSTALL)
            data.setReview(roomAdvertisement.REVIEW)
            // Screenshots, features and category ids are never copied from the row; each Data gets
            // new empty lists.
            data.setScreenshots(ArrayList<String>())
            data.setFeatures(ArrayList<String>())
            data.setCategoryIds(ArrayList<Int>())
            data.setAddDescription(roomAdvertisement.ADDDESCD)
            data.setDesignPage(roomAdvertisement.DESIGNPAGE)
            data.setIconUrl(MongodbUtility.imageBaseUrl + roomAdvertisement.ICON)
            data.setBannerUrl(MongodbUtility.imageBaseUrl + roomAdvertisement.BANNER)
            // Entries keep the order in which the DAO returned the rows.
            dataList?.add(data)
        }
    }
}
