// Replacement for the app's Socket.IO server (it can't be had), on netty-socketio. It answers the
// events the app emits with the payloads of a data file (stubs/data/socket-server.json); with
// versionData it also pushes the app's master data, privacy policy and terms. Clients must send
// the data file's token as the "token" query parameter (the app's socket_secret). "{http}" in the
// data file stands for the port of the HTTP replacement, which serves the custom ads' images.
package stubs.server

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File
import java.net.ServerSocket

class AppSocketServer(dataFile: File, httpPort: Int) {
    private val mapper = ObjectMapper()

    /** The payloads, keyed by the event the server sends; tests may replace entries. */
    val data: MutableMap<String, Any?> = mapper.readValue(dataFile.readText().replace("{http}", httpPort.toString()), Map::class.java)
        .mapKeys { it.key.toString() }.toMutableMap()

    /** What the app has emitted, in order: event name to payload. */
    val received = java.util.Collections.synchronizedList(ArrayList<Pair<String, Any?>>())

    val port: Int = ServerSocket(0).use { it.localPort }
    private val server: SocketIOServer

    init {
        val config = Configuration()
        config.hostname = "127.0.0.1"
        config.port = port
        server = SocketIOServer(config)
        server.addConnectListener { client ->
            if (client.handshakeData.getSingleUrlParam("token") != data["token"]) client.disconnect()
        }
        server.addEventListener("version", Any::class.java) { client, payload, _ ->
            received.add("version" to payload)
            for (event in listOf("versionData", "appMasterData", "privacypolicyData", "turm_of_useData")) send(client, event)
        }
        answer("sku_dtl_new", "sku_dtl_newData")
        answer("customAds", "customAdsData")
        answer("customAdsTaglist", "customAdsTaglistData")
        server.addEventListener("installtrack", Any::class.java) { client, payload, _ ->
            received.add("installtrack" to payload)
            val version = (payload as? Map<*, *>)?.get("app_version")
            client.sendEvent("installtrackData", mapOf("app_version" to version))
        }
        // Purchases are checked by the store; with no store every purchase is unpaid.
        server.addEventListener("verify_user", Any::class.java) { client, payload, _ ->
            received.add("verify_user" to payload)
            client.sendEvent("verify_userData", mapOf("status" to "unpaid"))
        }
    }

    private fun answer(event: String, reply: String) {
        server.addEventListener(event, Any::class.java) { client, payload, _ ->
            received.add(event to payload)
            send(client, reply)
        }
    }

    private fun send(client: SocketIOClient, event: String) {
        data[event]?.let { client.sendEvent(event, it) }
    }

    fun start() = server.start()

    fun stop() = server.stop()
}
