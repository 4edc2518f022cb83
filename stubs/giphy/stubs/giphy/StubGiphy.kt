// Stand-in for Giphy's API (it cannot be had here): an in-memory HTTP server on 127.0.0.1, started in-process by tests,
// that pages the small GIF list shipped below. It serves what the app calls: GET v1/gifs/trending (the whole list) and
// GET v1/gifs/search with q (GIFs whose title contains q, any case), both paged by offset and limit and
// answered with Giphy's "data" list of id, title and images.fixed_width; api_key must be its own key, else Giphy's 401.
// start() returns the base URL and puts it in the system property giphy.url (the app's Giphy address setting), and its
// key in zoe.giphyApiKey (the app's Giphy key setting).
package stubs.giphy

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

object StubGiphy {

    const val URL_PROPERTY = "giphy.url"
    const val KEY_PROPERTY = "zoe.giphyApiKey"

    private const val KEY = "stub-giphy-key"

    private class Gif(val id: String, val title: String, val width: Int, val height: Int)

    /** In trending order. */
    private val gifs = listOf(
        Gif("stubgif1cat", "Cat falls off the sofa", 200, 150),
        Gif("stubgif2dance", "Happy dance", 200, 200),
        Gif("stubgif3kayak", "Kayak rolls in the rapids", 200, 112),
        Gif("stubgif4thumbs", "Thumbs up", 200, 266),
        Gif("stubgif5kayak", "Sea kayak at sunset", 200, 150),
    )

    /** The base URL, ending in "/", while the server runs. */
    @JvmStatic
    var url: String? = null
        private set

    /** Starts the server once per process and returns its base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        url?.let { return it }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = Executors.newFixedThreadPool(2) { r -> Thread(r, "stub-giphy").apply { isDaemon = true } }
        http.start()
        return "http://127.0.0.1:${http.address.port}/".also {
            url = it
            System.setProperty(URL_PROPERTY, it)
            System.setProperty(KEY_PROPERTY, KEY)
        }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/')
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val found = when (path) {
            "v1/gifs/trending" -> gifs
            "v1/gifs/search" -> gifs.filter { it.title.contains(query["q"].orEmpty(), true) }
            else -> null
        }
        val (status, body) = when {
            exchange.requestMethod != "GET" || found == null -> 404 to JSONObject().put("message", "Not found")
            query["api_key"] != KEY -> 401 to JSONObject().put("message", "Invalid authentication credentials")
            else -> 200 to JSONObject().put("data", JSONArray(found.drop(query["offset"]?.toIntOrNull() ?: 0)
                .take(query["limit"]?.toIntOrNull() ?: 25).map(::gifJson)))
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun gifJson(gif: Gif) = JSONObject().put("id", gif.id).put("title", gif.title).put("images", JSONObject()
        .put("fixed_width", JSONObject().put("url", "${url}media/${gif.id}/200w.gif").put("width", "${gif.width}").put("height", "${gif.height}")))
}
