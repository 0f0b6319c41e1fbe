/*
 * Handles socket events, with type choosing the payload kind; each case parses args[0] as JSON and
 * stores it in Room tables through database, in saved connection values via saveConnection, or in
 * static fields of CustomAdsUtil and MongodbUtility. Type 0 carries the ad configuration: it
 * records ping from session.versionSentAt, which VersionCheckCallback stamps before its emits,
 * saves the ads flag, fills the format and network tables, and only then sets dataSynced and calls
 * socketListener. Types 1 to 6 cover SKUs, advertisements, install tracking, the app id, privacy
 * policy and terms of use, and any other type stores tags. A parse error ends its case silently
 * and keeps the rows already written.
 */
package unnamed

import com.norvazo.calclite.Activity.session
import com.norvazo.calclite.CustomAd.CustomAdsUtil
import com.norvazo.calclite.database.room.AdsFormatTable
import com.norvazo.calclite.database.room.AdsUnitIdNetworksTable
import com.norvazo.calclite.database.room.RoomAdvertisement
import com.norvazo.calclite.database.room.RoomSku
import com.norvazo.calclite.database.room.RoomTags
import com.norvazo.calclite.database.DataBase_Constant
import com.norvazo.calclite.database.room.database
import com.norvazo.calclite.mongodb.MongodbUtility
import com.norvazo.calclite.socket.dataSynced
import com.norvazo.calclite.socket.saveConnection
import com.norvazo.calclite.socket.socketListener
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import io.socket.emitter.Emitter
import java.util.Objects
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class SocketEventListener(private val type: Int) : Emitter.Listener {

    override fun call(vararg args: Any) {
        when (type) {
            0 -> {
                // This runs before the args check, so ping is recorded even for an event with no
                // payload; it is the number of milliseconds since versionSentAt was last stamped.
                session.recordedPing = System.currentTimeMillis() - session.versionSentAt

                Objects.toString(args.getOrNull(0))
                if (args.isNotEmpty()) {
                    try {
                        val json = JSONObject(args[0].toString())

                        val isEnabled = json.getInt("mode_enabled")

                        // The string "true" is stored only when mode_enabled is exactly 1; a value
                        // of 0 or any other number stores "false".
                        saveConnection(DataBase_Constant.ID_APP_ADS_ENABLE, (isEnabled == 1).toString())

                        // The test-device configuration is set only while ads are enabled; when
                        // they are disabled this handler leaves the request configuration as it
                        // was.
                        if (isEnabled == 1)
                            MobileAds.setRequestConfiguration(
                                RequestConfiguration.Builder()
                                    .setTestDeviceIds(
                                        arrayOf(
                                            "1E03230B6D8A02AEA0FE02E6D5DED928",
                                            "DDD0F476284DAC3D6601AA9CFB1B344F"
                                        ).toMutableList()
                                    ).build()
                            )


                        val dataArray = json.getJSONArray("on_data")

                        if (dataArray.length() > 0) {
                            for (i in 0 until dataArray.length()) {

                                val rowObject = dataArray.getJSONObject(i)

                                // add data in AdsFormat table
                                val adsFormatDao = database?.getAdsFormatDao()
                                // If the format DAO is unavailable, only the format row is
                                // skipped; the children loop below still runs for the same
                                // placement.
                                if (adsFormatDao != null) {
                                    val adsFormatTable = AdsFormatTable()
                                    adsFormatTable.placementKey = rowObject.getString("placment_key")
                                    // A value of "0" gives 0 directly, and any other string goes
                                    // through toInt, so "12" becomes 12.
                                    adsFormatTable.onCount =
                                        if (rowObject.getString("on_count") == "0") 0 else rowObject.getString(
                                            "on_count"
                                        ).toInt()
                                    adsFormatTable.isEnable = rowObject.getInt("is_enable")
                                    adsFormatTable.minCount = 0

                                    adsFormatDao.insertFormat(adsFormatTable)
                                }


                                // The children array is required: a row without it throws
                                // JSONException, which ends the whole payload after this row's
                                // format has already been inserted.
                                val conJsonArray = rowObject.getJSONArray("children")

                                for (c in 0 until conJsonArray.length()) {
                                    // Each network row id joins the placement key and the child's
                                    // index, so key "home" with its third child gives "home_2",
                                    // and children of one placement never share an id.
                                    val conJsonChildArray = conJsonArray.getJSONObject(c)

                                    // add data in AdsUnitIdNetworks table
                                    database?.getAdsUnitIdNetworksDao()?.insertNetwork(
                                        AdsUnitIdNetworksTable(
                                            rowObject.getString(
                                                "placment_key"
                                            ) + "_" + c,
                                            rowObject.getString(
                                                "placment_key"
                                            ),
                                            conJsonChildArray.getString("on_key"),
                                            conJsonChildArray.getString("on_word"),
                                            conJsonChildArray.getInt(
                                                "is_enable"
                                            )
                                        )
                                    )

                                }
                            }
                        }

                        // This point is reached only when the whole payload has parsed, so the
                        // synced flag and the socketListener callback never fire for a partly
                        // stored configuration.
                        dataSynced = true
                        socketListener?.call()

                    } catch (e: JSONException) {
                    }
                }

            }

            1 -> { // All Products List
                Objects.toString(args.getOrNull(0))
                // Every case from here on starts the same way: an event without arguments does
                // nothing, and args[0] is parsed from its string form.
                if (args.isNotEmpty()) {
                    try {

                        val json = JSONArray(args[0].toString())

                        // An empty array keeps the stored SKUs; a non-empty array replaces them by
                        // deleting every row first.
                        if (json.length() > 0) {

                            database?.getRoomSkuDao()?.deleteSku()

                            // Because the delete has already run, a parse error partway through
                            // leaves only the SKUs inserted before it.
                            for (i in 0 until json.length()) {
                                val roomSku = RoomSku()
                                val rowObject = json.getJSONObject(i)
                                roomSku.id = rowObject.getString("_id")
                                roomSku.title = rowObject.getString("title")
                                roomSku.sku = rowObject.getString("sku")
                                roomSku.defaultValue = rowObject.getString("default_value")
                                roomSku.validity = rowObject.getString("validity")
                                roomSku.enable = rowObject.getInt("enable")

                                database?.getRoomSkuDao()?.insertRoomSku(roomSku)
                            }
                        }


                    } catch (e: JSONException) {
                    }
                }

            }

            2 -> { // All Advertisements
                Objects.toString(args.getOrNull(0))
                if (args.isNotEmpty()) {

                    try {
                        val json = JSONArray(args[0].toString())

                        // Advertisements are inserted without clearing older rows. Only
                        // design_page may be absent; any other missing field throws and stops the
                        // loop at that entry.
                        for (i in 0 until json.length()) {

                            val rowObject = json.getJSONObject(i)
                            val roomAdvertisement = RoomAdvertisement()

                            roomAdvertisement.ID = rowObject.getString("_id")
                            roomAdvertisement.ADDTITLE = rowObject.getString("add_title")
                            roomAdvertisement.ADDDESCD = rowObject.getString("add_desc")
                            roomAdvertisement.ICON = rowObject.getString("icon")
                            roomAdvertisement.BANNER = rowObject.getString("banner")
                            roomAdvertisement.INSTALL = rowObject.getString("install")
                            roomAdvertisement.COLOR = rowObject.getString("color")
                            roomAdvertisement.RATING = rowObject.getString("rating")
                            roomAdvertisement.DOWNLOAD = rowObject.getString("download")
                            roomAdvertisement.REVIEW = rowObject.getString("review")
                            if (rowObject.has("design_page")) {
                                roomAdvertisement.DESIGNPAGE = rowObject.getString("design_page")
                            }

                            roomAdvertisement.CUSTOMMULTI = rowObject.getString("advertisement_custom_multi")
                            roomAdvertisement.ENABLE = rowObject.getInt("enable")
                            roomAdvertisement.DATE = rowObject.getString("date")



                            database?.getRoomAdvertisementDao()?.insertRoomAdvertisement(roomAdvertisement)
                        }

                    } catch (_: Exception) {
                    }

                }

            }

            3 -> {
                Objects.toString(args.getOrNull(0))
                if (args.isNotEmpty()) {
                    // The server confirms the tracked install; its version is kept in row 8 so
                    // installtrack is sent again only after an update.
                    try {
                        // A reply without app_version throws before saveConnection runs, so
                        // nothing is stored for it.
                        saveConnection(
                            DataBase_Constant.DATA_INSTALL_TRACK,
                            JSONObject(args[0].toString()).getString("app_version")
                        )
                    } catch (e: JSONException) {
                    }
                }

            }

            4 -> {
                Objects.toString(args.getOrNull(0))
                if (args.isNotEmpty()) {
                    try {

                        val json = JSONArray(args[0].toString())

                        for (i in 0 until json.length()) {

                            val rowObject = json.getJSONObject(i)

                            // Only enabled entries whose package_name equals the app's own package
                            // are used, and when several match, the _id of the last one wins.
                            if (rowObject.getInt("enable") == 1) {
                                val name = rowObject.getString("package_name")
                                if (name == "com.norvazo.calclite") {
                                    CustomAdsUtil.appId = rowObject.getString("_id")
                                }

                            }
                        }

                    } catch (e: JSONException) {
                    }

                }

            }

            5 -> {
                Objects.toString(args.getOrNull(0))
                if (args.isNotEmpty()) {

                    try {
                        val json = JSONArray(args[0].toString())

                        // The content of the last entry is kept; a missing field ends the loop.
                        for (i in 0 until json.length()) {
                            val rowObject = json.getJSONObject(i)
                            val id: String = rowObject.getString("_id")
                            val content: String = rowObject.getString("content")
                            val date: String = rowObject.getString("date")
                            MongodbUtility.privacyPolicyHtml = content
                        }

                    } catch (e: Exception) {
                    }


                }

            }

            6 -> {
                Objects.toString(args.getOrNull(0))
                if (args.isNotEmpty()) {

                    try {
                        val json = JSONArray(args[0].toString())

                        for (i in 0 until json.length()) {
                            val rowObject = json.getJSONObject(i)
                            val id: String = rowObject.getString("_id")
                            // With several entries, the content of the last one is kept.
                            MongodbUtility.termsOfUseHtml = rowObject.getString("content")
                            // A missing date throws only after the assignment above, so that
                            // entry's content is still kept while any later entries are skipped.
                            val date: String = rowObject.getString("date")
                        }

                    } catch (e: Exception) {
                    }

                }

            }

            else -> {
                Objects.toString(args.getOrNull(0))
                if (args.isNotEmpty()) {
                    try {

                        // This handles every type other than 0 to 6. Each tag row needs _id, attr,
                        // ids and an integer order, and rows are inserted without clearing
                        // existing ones.
                        val json = JSONArray(args[0].toString())

                        for (i in 0 until json.length()) {

                            val rowObject = json.getJSONObject(i)
                            val roomTags = RoomTags()

                            roomTags.id = rowObject.getString("_id")
                            roomTags.attr = rowObject.getString("attr")
                            roomTags.ids = rowObject.getString("ids")
                            roomTags.orderTag = rowObject.getInt("order")

                            database?.getRoomTagsDao()?.insertRoomTags(roomTags)
                        }



                    } catch (e: Exception) {
                    }
                }

            }
        }
    }

}
