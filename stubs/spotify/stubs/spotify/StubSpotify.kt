// Stand-in for Spotify's Web API and accounts API (they cannot be had here): an in-memory HTTP server on 127.0.0.1,
// started in-process by the start command and by tests, that searches the small artist and track list shipped below.
// It serves what the app calls: POST api/token (client credentials: its own client's Basic header gives a bearer token) and
// GET v1/search?type=artist or type=track,artist with q (names containing q, any case; a bearer token it issued that
// has not expired is required, else Spotify's 401 error body). start() returns the base URL and puts it in the system properties
// spotify.url (the Web API address setting) and spotify.accounts.url (the accounts API address setting), and its client's
// credential in zoe.spotifyClientIdAndSecretEncodedHeader (the app's client credential setting).
package stubs.spotify

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors

object StubSpotify {

    const val WEB_API_URL_PROPERTY = "spotify.url"
    const val ACCOUNTS_URL_PROPERTY = "spotify.accounts.url"
    const val CLIENT_PROPERTY = "zoe.spotifyClientIdAndSecretEncodedHeader"

    /** The one client it knows: "Basic " and base64 of its id and secret. */
    private val client = "Basic " + Base64.getEncoder().encodeToString("stub-spotify-client:stub-secret".toByteArray())

    private class Artist(val id: String, val name: String, val genre: String)
    private class Track(val id: String, val name: String, val artist: Artist)

    private val artists = listOf(
        Artist("0stub1artist", "The Harbor Lights", "indie pop"),
        Artist("0stub2artist", "Marta Velo", "latin pop"),
        Artist("0stub3artist", "Northern Static", "synthwave"),
        Artist("0stub4artist", "Blue Harbor Trio", "jazz"),
        Artist("0stub5artist", "Kasimir", "techno"),
    )
    private val tracks = listOf(
        Track("1stub1track", "Lights Over Water", artists[0]),
        Track("1stub2track", "Summer Harbor", artists[0]),
        Track("1stub3track", "Corazon de Papel", artists[1]),
        Track("1stub4track", "Static Night Drive", artists[2]),
        Track("1stub5track", "Blue in Green Harbor", artists[3]),
        Track("1stub6track", "Warehouse 4am", artists[4]),
    )

    /** How long a token it issues lasts, in seconds: Spotify's hour, unless a test shortens it. */
    @JvmStatic
    @Volatile
    var tokenSeconds = 3600

    /** The tokens it issued, with the time each expires. */
    private val tokens = mutableMapOf<String, Long>()
    private var server: HttpServer? = null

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
        http.executor = Executors.newFixedThreadPool(2) { r -> Thread(r, "stub-spotify").apply { isDaemon = true } }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}/".also {
            url = it
            System.setProperty(WEB_API_URL_PROPERTY, it)
            System.setProperty(ACCOUNTS_URL_PROPERTY, it)
            System.setProperty(CLIENT_PROPERTY, client)
        }
    }

    private fun handle(exchange: HttpExchange) {
        // The app joins its accounts address and "/api/token" into "//api/token", which a URI reads as a host: the raw text counts.
        val path = exchange.requestURI.toString().substringBefore('?').trim('/')
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val auth = exchange.requestHeaders.getFirst("Authorization").orEmpty()
        val (status, body) = when {
            exchange.requestMethod == "POST" && path == "api/token" -> {
                val form = String(exchange.requestBody.use { it.readBytes() })
                if (auth != client || "grant_type=client_credentials" !in form) {
                    400 to JSONObject().put("error", "invalid_client")
                } else {
                    val token = UUID.randomUUID().toString()
                    val seconds = tokenSeconds
                    synchronized(tokens) { tokens[token] = System.currentTimeMillis() + seconds * 1000L }
                    200 to JSONObject().put("access_token", token).put("token_type", "Bearer").put("expires_in", seconds)
                }
            }
            exchange.requestMethod == "GET" && path == "v1/search" -> when {
                synchronized(tokens) { (tokens[auth.removePrefix("Bearer ").trim()] ?: 0L) < System.currentTimeMillis() } ->
                    401 to JSONObject().put("error", JSONObject().put("status", 401).put("message", "Invalid access token"))
                query["type"] == "artist" -> 200 to JSONObject().put("artists", page(artists.filter { it.name.contains(query["q"].orEmpty(), true) }.map(::artistJson)))
                query["type"]?.split(',')?.contains("track") == true -> {
                    val q = query["q"].orEmpty()
                    val found = tracks.filter { it.name.contains(q, true) || it.artist.name.contains(q, true) }
                    200 to JSONObject().put("tracks", page(found.map(::trackJson)))
                }
                else -> 400 to JSONObject().put("error", JSONObject().put("status", 400).put("message", "Bad search type"))
            }
            else -> 404 to JSONObject().put("error", JSONObject().put("status", 404).put("message", "Service not found"))
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun page(items: List<JSONObject>) = JSONObject().put("items", JSONArray(items)).put("offset", 0).put("next", JSONObject.NULL)

    private fun image(id: String) = JSONArray().put(JSONObject().put("width", 640).put("url", "${url}images/$id.jpg"))

    private fun artistJson(artist: Artist) = JSONObject().put("id", artist.id).put("name", artist.name)
        .put("uri", "spotify:artist:${artist.id}").put("images", image(artist.id)).put("genres", JSONArray().put(artist.genre))

    private fun trackJson(track: Track) = JSONObject().put("id", track.id).put("name", track.name)
        .put("uri", "spotify:track:${track.id}").put("artists", JSONArray().put(artistJson(track.artist)))
        .put("album", JSONObject().put("images", image(track.id))).put("preview_url", "${url}previews/${track.id}.mp3")
}
