package com.norvazo.calclite

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norvazo.calclite.Activity.HistoryActivity
import com.norvazo.calclite.Activity.HomeActivity
import com.norvazo.calclite.Classes.common.AlarmReceiver
import com.norvazo.calclite.Utility.remoteData
import com.norvazo.calclite.database.room.RoomDatabaseGst
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.socket.saveConnection
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.LocalServers

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * idle runs only the main-looper tasks that are already due; delayed tasks need idleFor.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** As Splash does: the server's ad settings and custom ads are stored before Home opens. */
    private fun syncWithServer() {
        LocalServers.start()
        RoomDatabaseGst.getDatabase(app)
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().remoteData()
        // Polls in real time every 50 ms, for at most 15 000 ms, until both the format row and the
        // custom ads are stored. On timeout the loop just ends.
        val end = System.currentTimeMillis() + 15_000
        while ((database!!.getAdsFormatDao().getEnableByFormat("Home_banner") == null ||
                database!!.getRoomAdvertisementDao().getRoomAdvertisement().isEmpty()) && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(50)
        }
    }

    /**
     * Idles once after setup so that work Home posts during start has run before its views are
     * read.
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

    @Test
    fun adFreeUsersGetNoBanner() {
        syncWithServer()
        // The subscription state is saved before Home is built, so Home starts with it already in
        // place.
        saveConnection(18, "SUBSCRIPTION_STATE_ACTIVE")
        assertEquals(View.GONE, home().findViewById<LinearLayout>(R.id.bottom_layout).visibility)
    }

    @Test
    fun connectivityChangesAskNoBannerForAdFreeUsersAndEndWithHome() {
        syncWithServer()
        saveConnection(18, "SUBSCRIPTION_STATE_ACTIVE")
        // Kept as the controller rather than the activity, so the test can drive it through to
        // destroy.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        // Each banner request that pickAd refuses is counted on the format's row.
        fun bannerRequests() = database!!.openHelper.readableDatabase
            .query("SELECT adUnitIdCount FROM AdsFormatTable WHERE adFormat = ?", arrayOf("Home_banner"))
            .use { it.moveToFirst(); it.getInt(0) }
        // Read before the broadcast, so the assert counts only requests the broadcast itself
        // caused.
        val before = bannerRequests()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertEquals(before, bannerRequests())

        home.pause().stop().destroy()
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver.javaClass.enclosingClass == HomeActivity::class.java })
    }

    @Test
    fun failedBannerLoadsFallBackThroughTheServersUnits() {
        syncWithServer()
        val bottom = home().findViewById<LinearLayout>(R.id.bottom_layout)
        // Each failure took the next unit; none is left and no failed view stays.
        assertNull(database!!.getAdsUnitIdNetworksDao().findAdsByName("Home_banner"))
        assertEquals(0, bottom.childCount)
    }

    @Test
    fun historyOpensWhenNoAdComes() {
        syncWithServer()
        val home = home()
        val history = shadowOf(home).optionsMenu.findItem(R.id.history)
        // Below the server's count no ad is asked for and History opens at once.
        home.onOptionsItemSelected(history)
        assertEquals(HistoryActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Then an interstitial is asked for; it never comes, and History opens after the wait.
        home.onOptionsItemSelected(history)
        idle()
        // Null means nothing was started yet while the interstitial is awaited.
        assertNull(shadowOf(home).nextStartedActivity)
        // The loading overlay (content_home's root_layout) covers the screen meanwhile.
        val loader = home.findViewById<ViewGroup>(R.id.content_home).getChildAt(1)
        assertEquals(View.VISIBLE, loader.visibility)
        // Runs the delayed main-looper tasks due within 6 s of fake time, which must include the
        // wait's end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(HistoryActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals(View.GONE, loader.visibility)
    }

    @Test
    fun exitSheetShowsTheServersCustomAdAndItsLink() {
        syncWithServer()
        val home = home()
        // onKeyDown is called directly with one ACTION_DOWN event, so no key-up follows either
        // press.
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertEquals("Unit Converter", sheet.findViewById<TextView>(R.id.ad_headline)!!.text.toString())
        sheet.findViewById<View>(R.id.ad_call_to_action)!!.performClick()
        // Only the start of the link is compared, because a referrer value follows it.
        val link = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertTrue(link.dataString!!.startsWith("https://play.google.com/store/apps/details?id=com.example.unitconverter&referrer="))
    }

    @Test
    fun monthAlarmEndsTheAdFreeMonth() {
        // An explicit intent carrying requestCode "Month" reaches AlarmReceiver directly; no alarm
        // is scheduled and no server sync is needed.
        app.sendBroadcast(Intent(app, AlarmReceiver::class.java).putExtra("requestCode", "Month"))
        idle()
        // Mode 0 is MODE_PRIVATE. The flag must read "NO" afterwards, not merely be missing.
        assertEquals("NO", app.getSharedPreferences("Application Pref", 0).getString("IsAddfree", null))
    }
}
