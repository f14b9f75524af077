// Starts the stand-ins for the app's outside servers: one HTTPS server on 127.0.0.1:443 for every https host
// (told apart by the Host header) and one HTTP server on 127.0.0.1:8080 for the Xtream hosts.
package com.teldalio.fcdjet.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import org.conscrypt.Conscrypt
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.BindException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

object StubServers {
    private var started = false

    /** Starts both servers once; a port already bound (by this class in another classloader) counts as started. */
    @Synchronized
    fun start() {
        if (started) return
        try {
            val https = HttpsServer.create(InetSocketAddress("127.0.0.1", 443), 0)
            https.httpsConfigurator = HttpsConfigurator(sslContext())
            https.createContext("/", guarded { ex ->
                when (ex.host()) {
                    "api.themoviedb.org" -> TmdbStub.handle(ex)
                    "login.media-host.example" -> MyApiStub.handle(ex)
                    "torrentio.strem.fun" -> TorrentioStub.handle(ex)
                    else -> ex.send(404, """{"error":"unknown host"}""")
                }
            })
            https.executor = Executors.newFixedThreadPool(4)
            https.start()
        } catch (e: BindException) {
        }
        try {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 8080), 0)
            http.createContext("/", guarded(XtreamStub::handle))
            http.executor = Executors.newFixedThreadPool(4)
            http.start()
        } catch (e: BindException) {
        }
        started = true
    }

    /** The server key from stubs/stubs.p12 in a Conscrypt TLS context. */
    private fun sslContext(): SSLContext {
        val password = "stubpass".toCharArray()
        val store = KeyStore.getInstance("PKCS12")
        File("stubs/stubs.p12").inputStream().use { store.load(it, password) }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(store, password)
        return SSLContext.getInstance("TLS", Conscrypt.newProvider()).apply { init(keys.keyManagers, null, null) }
    }

    /** Answers 500 (and prints the error) when a stub fails, instead of dropping the connection. */
    private fun guarded(handler: (HttpExchange) -> Unit) = HttpHandler { ex ->
        try {
            handler(ex)
        } catch (e: Exception) {
            e.printStackTrace()
            ex.send(500, """{"error":"stub failed"}""")
        }
    }
}

/** Sends [body] (JSON) with [status] and closes the exchange. */
internal fun HttpExchange.send(status: Int, body: String) {
    val bytes = body.toByteArray()
    responseHeaders.set("Content-Type", "application/json; charset=utf-8")
    sendResponseHeaders(status, bytes.size.toLong())
    responseBody.use { it.write(bytes) }
}

/** The decoded query parameters. */
internal fun HttpExchange.query(): Map<String, String> = requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
    .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

/** The Host header without its port. */
internal fun HttpExchange.host(): String = requestHeaders.getFirst("Host").orEmpty().substringBefore(':')

/** Reads the data file stubs/data/[name]. */
internal fun readData(name: String) = JSONObject(File("stubs/data/$name").readText())

/** The objects of a JSON array. */
internal fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
