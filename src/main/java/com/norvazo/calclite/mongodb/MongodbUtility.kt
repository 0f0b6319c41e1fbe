package com.norvazo.calclite.mongodb

/**
 * The server addresses and texts the app holds in memory: set from Remote Config's
 * new_calclite_conn (also stored in RoomConnection rows) and from the socket's events.
 */
object MongodbUtility {
    /**
     * Plain vars on a Kotlin object: the process holds one shared copy, nothing here saves them,
     * and they start over when the process restarts.
     */
    var CUSTOM_DOMAIN = ""
    var NODE_CONNECTION = ""
    var NODE_SECRET = ""
    var SOCKET_URL = ""
    var SOCKET_SECRET = ""
    var PLAY_GAME_URL = ""
    var COUNTRY_API = ""
    var COUNTRY_SECRET = ""

    /** Socket address and options read back from rows 15 and 16 by connectSocket. */
    var socketUrl: String? = null
    var socketOption: String? = null

    var primaryConnection: String? = null
    var secondaryConnection: String? = null

    /** Prefix of the custom ads' icon and banner paths. */
    var imageBaseUrl = ""

    /** The terms of use sent by the server (turm_of_useData). */
    var termsOfUseHtml = ""

    /** The privacy policy sent by the server (privacypolicyData). */
    var privacyPolicyHtml = ""
}
