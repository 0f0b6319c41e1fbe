// Replacement for the country API (Remote Config's country_api; it can't be had), on the JDK's
// HTTP server. It serves the USD rates and the flags of a data file (stubs/data/country-api.json)
// in the shape the app parses: {"data":[{"currency":"<JSON object as text>","flag":"<JSON array
// as text>","updatedAt":...}]}, and refuses requests without the secret Authorization header.
// Each flag, and each custom ad's icon and banner (under /ads/), is a placeholder: a small PNG of
// one solid colour, drawn from the file name.
package stubs.server

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import javax.imageio.ImageIO

class CountryApiServer(dataFile: File) {
    private val mapper = ObjectMapper()

    /** secret, rates ({"INR": 83, ...} per USD), flags ([{name, flag, indx}]), updatedAt. */
    @Volatile
    var data: Map<String, Any?> = mapper.readValue(dataFile, Map::class.java).mapKeys { it.key.toString() }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val port: Int get() = server.address.port

    init {
        for (images in listOf("/flags/", "/ads/")) server.createContext(images) { exchange ->
            val image = BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB)
            val colour = exchange.requestURI.path.hashCode() and 0xFFFFFF
            for (x in 0 until 48) for (y in 0 until 32) image.setRGB(x, y, colour)
            val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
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
