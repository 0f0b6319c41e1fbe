package com.norvazo.calclite

import androidx.appcompat.app.AppCompatActivity
import com.norvazo.calclite.Utility.remoteData
import com.norvazo.calclite.database.room.RoomDatabaseGst
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.mongodb.MongodbUtility
import com.norvazo.calclite.socket.socket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.LocalServers

@RunWith(RobolectricTestRunner::class)
class ServerSyncTest {
    @Before
    fun startServers() {
        // Every test starts the replacement servers, because FreshProcess clears the config file
        // property before each test.
        LocalServers.start()
    }

    /** As Splash does: open the database, then fetch Remote Config, which connects the socket. */
    private fun fetchRemoteConfig(until: () -> Boolean) {
        // Opened before the fetch, as Splash does, because the data that arrives is stored in this
        // database.
        RoomDatabaseGst.getDatabase(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().remoteData()
        waitFor(until)
    }

    @Test
    fun remoteConfigAndSocketStoreTheServersData() {
        fetchRemoteConfig {
            // The socket fills these tables asynchronously. Waiting for the terms, both SKUs and
            // an advertisement keeps the assertions below from racing it.
            MongodbUtility.termsOfUseHtml.isNotEmpty() && database!!.getRoomSkuDao().getRoomSku().size == 2 &&
                database!!.getRoomAdvertisementDao().getRoomAdvertisement().isNotEmpty()
        }
        val db = database!!
        assertTrue(MongodbUtility.SOCKET_URL.startsWith("http://127.0.0.1:"))
        assertEquals(MongodbUtility.SOCKET_URL, db.getRoomConnectionDao().getRoomConnection(15))
        assertEquals("true", db.getRoomConnectionDao().getRoomConnection(22))
        assertEquals(listOf("calclite.monthly", "calclite.yearly"), db.getRoomSkuDao().getRoomSku().map { it.sku })
        assertEquals("Unit Converter", db.getRoomAdvertisementDao().getRoomAdvertisement().single().ADDTITLE)
        assertEquals(1, db.getAdsFormatDao().getEnableByFormat("Home_banner"))
        assertTrue(MongodbUtility.termsOfUseHtml.contains("Terms of use"))
        assertTrue(MongodbUtility.privacyPolicyHtml.contains("Privacy policy"))
        // The server's acknowledgement of installtrack is kept, so it is not sent again.
        waitFor { db.getRoomConnectionDao().getRoomConnection(8) != null }
        assertEquals("51", db.getRoomConnectionDao().getRoomConnection(8))
    }

    @Test
    fun unreadableConnectionSettingsStoreNothing() {
        LocalServers.writeRemoteConfig("""{"new_calclite_conn": "not json"}""")
        try {
            val start = System.currentTimeMillis()
            // Nothing signals that an unreadable setting was ignored, so the test waits a fixed 2
            // s and then checks that nothing was stored.
            fetchRemoteConfig { System.currentTimeMillis() - start > 2_000 }
            assertNull(database!!.getRoomConnectionDao().getRoomConnection(15))
            assertNull(socket)
        } finally {
            // The usual config is put back even when an assertion above fails, so later tests read
            // the standard settings.
            LocalServers.writeRemoteConfig(java.io.File("stubs/data/remote-config.json").readText())
        }
    }
}
