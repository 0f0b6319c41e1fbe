// Replacement for the country API (Remote Config's country_api; it can't be had), on the JDK's
// HTTP server. It serves the USD rates and the flags of a data file (stubs/data/country-api.json)
// in the shape the app parses: {"data":[{"currency":"<JSON object as text>","flag":"<JSON array
// as text>","updatedAt":...}]}, and refuses requests without the secret Authorization header.
package stubs.server

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class CountryApiServer(dataFile: File) {
    private val mapper = ObjectMapper()

    /** secret, rates ({"INR": 83, ...} per USD), flags ([{name, flag, indx}]), updatedAt. */
    @Volatile
    var data: Map<String, Any?> = mapper.readValue(dataFile, Map::class.java).mapKeys { it.key.toString() }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val port: Int get() = server.address.port

    init {
        server.createContext("/") { exchange ->
            val current = data
            val (status, body) = if (exchange.requestHeaders.getFirst("Authorization") != current["secret"]) {
                401 to """{"error":"unauthorized"}"""
            } else {
                val flags = (current["flags"] as List<*>).map { flag ->
                    val entry = (flag as Map<*, *>).toMutableMap()
                    entry["flag"] = "http://127.0.0.1:$port/flags/${entry["flag"]}"
                    entry
                }
                200 to mapper.writeValueAsString(
                    mapOf(
                        "data" to listOf(
                            mapOf(
                                "currency" to mapper.writeValueAsString(current["rates"]),
                                "flag" to mapper.writeValueAsString(flags),
                                "updatedAt" to current["updatedAt"]
                            )
                        )
                    )
                )
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)
}
