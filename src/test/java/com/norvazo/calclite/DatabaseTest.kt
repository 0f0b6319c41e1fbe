package com.norvazo.calclite

import com.norvazo.calclite.database.room.RoomDatabaseGst
import com.norvazo.calclite.socket.isSubscribed
import com.norvazo.calclite.socket.pickAd
import com.norvazo.calclite.socket.saveConnection
import com.norvazo.calclite.socket.takeAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.SocketEventListener

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val db by lazy { RoomDatabaseGst.getDatabase(RuntimeEnvironment.getApplication())!! }

    /** The server's versionData, stored as the app stores it. */
    @Before
    fun storeAdSettings() {
        // Touching db opens the database before the settings are stored into it.
        db
        SocketEventListener(0).call(
            """{"mode_enabled": 1, "on_data": [
              {"placment_key": "Home_banner", "on_count": "2", "is_enable": 1, "children": [
                {"on_key": "unit-a", "on_word": "Google", "is_enable": 1},
                {"on_key": "unit-b", "on_word": "adaptive_banner", "is_enable": 1}]},
              {"placment_key": "Exit_Native", "on_count": "0", "is_enable": 1, "children": [
                {"on_key": "alt", "on_word": "ALTERNATIVE", "is_enable": 1},
                {"on_key": "unit-c", "on_word": "Google", "is_enable": 1}]}]}"""
        )
    }

    @Test
    fun keyValueRows() {
        val rows = db.getRoomConnectionDao()
        // Storing the settings leaves row 22 at "true", while row 23 is still absent.
        assertEquals("true", rows.getRoomConnection(22))
        assertNull(rows.getRoomConnection(23))
        saveConnection(23, "first")
        // Saving the same row again replaces its value.
        saveConnection(23, "second")
        assertEquals("second", rows.getRoomConnection(23))
        assertFalse(isSubscribed())
        // isSubscribed turns true only once row 18 holds this exact state.
        saveConnection(18, "SUBSCRIPTION_STATE_ACTIVE")
        assertTrue(isSubscribed())
    }

    @Test
    fun adsFollowTheFrequencyCountAndAreHandedOutOnce() {
        // With an on_count of "2", the first two requests give no ad and the third one does.
        assertEquals("no ads found", pickAd("Home_banner").adUnitId)
        assertEquals("no ads found", pickAd("Home_banner").adUnitId)
        val ad = pickAd("Home_banner")
        assertEquals("unit-a" to "Google", ad.adUnitId to ad.adUnitIdNetwork)
        // The count starts again after an ad; the fallback takes the next one at once.
        assertEquals("no ads found", pickAd("Home_banner").adUnitId)
        // takeAd ignores the count. Each unit is handed out only once, so after unit-b none is
        // left.
        assertEquals("unit-b", takeAd("Home_banner").adUnitId)
        assertEquals("no ads found", takeAd("Home_banner").adUnitId)
    }

    @Test
    fun alternativeEntryHandsOutTheOtherUnitsThenGoes() {
        // With a count of "0" an ad comes at once. The ALTERNATIVE entry is passed over and unit-c
        // handed out, after which the placement has no rows.
        assertEquals("unit-c", pickAd("Exit_Native").adUnitId)
        assertEquals(0, db.getAdsUnitIdNetworksDao().countByNetwork("Exit_Native"))
        assertNull(db.getAdsUnitIdNetworksDao().findAdsByName("Exit_Native"))
    }

    @Test
    fun noAdsWhenAdFreeOrSwitchedOff() {
        saveConnection(18, "SUBSCRIPTION_STATE_ACTIVE")
        // An active subscription stops ads, and so does row 22 set to "false".
        assertEquals("no ads found", pickAd("Exit_Native").adUnitId)
        saveConnection(18, "")
        saveConnection(22, "false")
        assertEquals("no ads found", pickAd("Exit_Native").adUnitId)
        saveConnection(22, "true")
        assertEquals("unit-c", pickAd("Exit_Native").adUnitId)
    }
}
