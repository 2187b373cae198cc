// Stand-in for the two servers that can't be had here, on 127.0.0.1: the mail API
// (POST /v1/email/messages, Bearer token, JSON with the MailModel fields; each accepted mail is
// stored in the outbox folder) and the catalogue image server (GET /catalogue/<file> from a folder).
package stubs

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class StandInServer(
    port: Int,
    private val token: String,
    private val outbox: File,
    private val images: File,
) {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int get() = server.address.port

    init {
        server.createContext("/v1/email/messages") { it.use(::mail) }
        server.createContext("/catalogue/") { it.use(::image) }
        server.createContext("/") { it.use { exchange -> exchange.answer(404, "not found") } }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun mail(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return exchange.answer(405, "POST only")
        if (exchange.requestHeaders.getFirst("Authorization") != "Bearer $token") {
            return exchange.answer(401, "wrong token")
        }
        val mail = runCatching {
            JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject
        }.getOrNull() ?: return exchange.answer(400, "not JSON")
        val missing = FIELDS.filter { mail.get(it)?.takeIf { value -> value.isJsonPrimitive }?.asString.isNullOrBlank() }
        if (missing.isNotEmpty()) return exchange.answer(400, "missing $missing")
        outbox.mkdirs()
        val id = "${System.currentTimeMillis()}-${outbox.list()!!.size + 1}"
        File(outbox, "$id.json").writeText(mail.toString())
        exchange.answer(200, JsonObject().apply { addProperty("id", id) }.toString())
    }

    private fun image(exchange: HttpExchange) {
        val file = File(images, exchange.requestURI.path.substringAfterLast('/'))
        if (exchange.requestMethod != "GET" || !file.isFile) return exchange.answer(404, "not found")
        exchange.responseHeaders.add("Content-Type", "image/jpeg")
        exchange.sendResponseHeaders(200, file.length())
        exchange.responseBody.write(file.readBytes())
    }

    private fun HttpExchange.answer(status: Int, body: String) {
        val bytes = body.toByteArray()
        sendResponseHeaders(status, bytes.size.toLong())
        responseBody.write(bytes)
    }

    companion object {
        private val FIELDS = listOf("from_email", "from_name", "to", "subject", "html")

        /**
         * Settings: stub.port (8089), storage.bucket (stubs/bucket, whose configAndroid.json gives
         * the token), stub.outbox (target/outbox), stub.images (stubs/images).
         */
        fun fromSettings(
            port: Int = System.getProperty("stub.port", "8089").toInt(),
            outbox: File = File(System.getProperty("stub.outbox", "target/outbox")),
        ): StandInServer {
            val config = File(System.getProperty("storage.bucket", "stubs/bucket"), "configAndroid.json")
            val token = JsonParser.parseString(config.readText()).asJsonObject["mailopostToken"].asString
            return StandInServer(
                port,
                token,
                outbox,
                File(System.getProperty("stub.images", "stubs/images")),
            )
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = fromSettings().start()
            println("Stand-in server on http://127.0.0.1:${server.port}/")
        }
    }
}
