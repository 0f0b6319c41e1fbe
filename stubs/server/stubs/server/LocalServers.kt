// Starts the replacements of the app's servers on this machine and names the Remote Config
// settings file that points the app at them (stubs/data/remote-config.json with the ports filled
// in, written to target/remote-config.json; see the Remote Config stand-in in stubs/java).
package stubs.server

import com.fasterxml.jackson.databind.ObjectMapper
import java.io.File

object LocalServers {
    private val dataDir = File("stubs/data")
    lateinit var socketServer: AppSocketServer
    lateinit var countryApi: CountryApiServer

    @Synchronized
    fun start() {
        if (!::socketServer.isInitialized) {
            countryApi = CountryApiServer(File(dataDir, "country-api.json")).also { it.start() }
            socketServer = AppSocketServer(File(dataDir, "socket-server.json"), countryApi.port).also { it.start() }
        }
        writeRemoteConfig(File(dataDir, "remote-config.json").readText())
    }

    /** Names a Remote Config file holding [template] with the servers' ports filled in. */
    fun writeRemoteConfig(template: String) {
        val mapper = ObjectMapper()
        val values = mapper.readValue(
            template.replace("{socket}", socketServer.port.toString()).replace("{http}", countryApi.port.toString()),
            Map::class.java
        )
        // Remote Config values are strings: a JSON object value is handed on as its text.
        val asStrings = values.entries.associate { (k, v) -> k.toString() to (v as? String ?: mapper.writeValueAsString(v)) }
        val file = File("target/remote-config.json")
        file.parentFile.mkdirs()
        file.writeText(mapper.writeValueAsString(asStrings))
        System.setProperty("remoteconfig.file", file.absolutePath)
    }
}
