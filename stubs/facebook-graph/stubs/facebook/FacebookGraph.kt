// Stand-in for the Facebook Graph API (graph.facebook.com cannot be had here): an in-memory HTTP server on 127.0.0.1
// that serves what the app asks the Graph for: the albums of a Facebook user and their photos (paged by "limit" and
// "after" cursors, as the Graph does) and an album's picture (/{album-id}/picture: as the Graph does, a redirect to its
// cover, the album's first photo), Instagram oEmbed answers for post URLs, whose thumbnail is the post's picture
// that this server serves itself (instagram_media?url=<post URL>), and the Instagram Graph's account id and post
// permalinks of an Instagram user (me, me/media). A test (or the start command) puts the albums and posts in.
// Two or more requests that the SDK sends at once come as one batch, each answered as if it came alone.
// The Facebook SDK builds its URLs as https://graph.<domain>/v<version>/...: start()
// installs a URL handler (once per JVM) that sends https requests for graph.* hosts to this server while it runs, and
// every other https request to the JDK's own handler. The app's image loader (Coil, over OkHttp) passes by URL handlers:
// GraphImageFetcher, which Coil's service loader finds, sends its requests for graph.* hosts to this server while it runs.
package stubs.facebook

import coil3.ImageLoader
import coil3.Uri
import coil3.annotation.InternalCoilApi
import coil3.fetch.Fetcher
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.Options
import coil3.toUri
import coil3.util.FetcherServiceLoaderTarget
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLConnection
import java.net.URLDecoder
import java.net.URLEncoder
import java.net.URLStreamHandler
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream

object FacebookGraph {

    const val URL_PROPERTY = "stub.facebook.graph.url"

    private class Album(val id: String, val name: String, val photos: List<String>)

    private class InstagramUser(val id: String, val posts: List<String>)

    private var server: HttpServer? = null
    private val albums = mutableMapOf<String, MutableList<Album>>()
    private val posts = mutableMapOf<String, ByteArray>()
    private val instagramUsers = mutableMapOf<String, InstagramUser>()

    /** The base URL, ending in "/", while the server runs. */
    @JvmStatic
    var url: String? = null
        private set

    /** Starts the server once per Robolectric sandbox and points graph.* requests at it; returns its base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        url?.let { return it.also { System.setProperty(URL_PROPERTY, it) } }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = Executors.newFixedThreadPool(2) { r -> Thread(r, "stub-facebook-graph").apply { isDaemon = true } }
        http.start()
        server = http
        installHandler()
        return "http://127.0.0.1:${http.address.port}/".also { url = it; System.setProperty(URL_PROPERTY, it) }
    }

    /** Adds an album with the given photo URLs to the user that [token] belongs to; returns the album id. */
    @JvmStatic
    @Synchronized
    fun addAlbum(token: String, name: String, photos: List<String>): String {
        val id = "album-${albums.values.sumOf { it.size } + 1}"
        albums.getOrPut(token) { mutableListOf() }.add(Album(id, name, photos))
        return id
    }

    /** Makes an Instagram post URL known to oEmbed, with its [picture] (a JPEG) as the thumbnail; returns the thumbnail's URL. */
    @JvmStatic
    @Synchronized
    fun addInstagramPost(postUrl: String, picture: ByteArray): String {
        posts[postUrl] = picture
        return thumbnail(postUrl)
    }

    private fun thumbnail(postUrl: String) = "${url}instagram_media?url=${URLEncoder.encode(postUrl, "UTF-8")}"

    /** Makes [token] an Instagram user's, with the account [id] and the permalinks of their [posts]. */
    @JvmStatic
    @Synchronized
    fun addInstagramUser(token: String, id: String, posts: List<String>) {
        instagramUsers[token] = InstagramUser(id, posts)
    }

    private fun installHandler() {
        // Holds the JDK's https handler: a URL made with it as context inherits that handler.
        val jdkHttps = URL("https://graph.facebook.com/")
        val handler = object : URLStreamHandler() {
            override fun openConnection(u: URL): URLConnection {
                val standIn = System.getProperty(URL_PROPERTY)
                return if (u.host.startsWith("graph.") && standIn != null) GraphConnection(URL(URL(standIn), u.file.removePrefix("/")).openConnection() as HttpURLConnection)
                else URL(jdkHttps, u.toExternalForm()).openConnection()
            }
        }
        try {
            URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") handler else null }
        } catch (alreadySet: Error) {
            // Another sandbox of this JVM installed it; it reads the same property.
        }
    }

    @Synchronized
    private fun answer(path: String, query: Map<String, String>): Pair<Int, JSONObject> {
        // The SDK puts the Graph version first: /v17.0/me/albums.
        val parts = path.split('/').filter { it.isNotEmpty() }.dropWhile { Regex("v\\d+\\.\\d+").matches(it) }
        val token = query["access_token"]
        return when {
            parts == listOf("me", "albums") -> {
                val mine = albums[token] ?: return 400 to error(190, "Invalid OAuth access token.")
                page(mine, query) { JSONObject().put("id", it.id).put("name", it.name) }
            }
            parts.size == 2 && parts[1] == "photos" -> {
                val album = albums[token]?.find { it.id == parts[0] } ?: return 400 to error(100, "Unsupported get request.")
                page(album.photos.withIndex().toList(), query) { JSONObject().put("id", "${album.id}-${it.index}").put("source", it.value) }
            }
            parts == listOf("instagram_oembed") -> {
                val post = query["url"]?.takeIf { it in posts } ?: return 400 to error(100, "Invalid URL.")
                200 to JSONObject().put("thumbnail_url", thumbnail(post)).put("author_name", "instagram_user").put("provider_name", "Instagram")
            }
            parts == listOf("me") && token != null && token in instagramUsers -> 200 to JSONObject().put("id", instagramUsers.getValue(token).id)
            parts == listOf("me", "media") -> {
                val user = instagramUsers[token] ?: return 400 to error(190, "Invalid OAuth access token.")
                page(user.posts.withIndex().toList(), query) { JSONObject().put("id", "${user.id}-${it.index}").put("permalink", it.value) }
            }
            else -> 404 to error(803, "Unknown path components: /${parts.joinToString("/")}")
        }
    }

    /** One page from the "after" cursor (an index) of "limit" items; the cursor to the next page only while there is one. */
    private fun <T> page(items: List<T>, query: Map<String, String>, json: (T) -> JSONObject): Pair<Int, JSONObject> {
        val from = query["after"]?.toIntOrNull() ?: 0
        val to = minOf(items.size, from + (query["limit"]?.toIntOrNull() ?: 25))
        val body = JSONObject().put("data", JSONArray(items.subList(minOf(from, to), to).map(json)))
        if (to < items.size) body.put("paging", JSONObject().put("cursors", JSONObject().put("after", to.toString())))
        return 200 to body
    }

    private fun error(code: Int, message: String) =
        JSONObject().put("error", JSONObject().put("message", message).put("type", "OAuthException").put("code", code))

    private fun form(raw: String?) = (raw ?: "").split('&').filter { it.contains('=') }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun handle(exchange: HttpExchange) {
        val picture = if (exchange.requestURI.path != "/instagram_media") null
            else synchronized(this) { posts[form(exchange.requestURI.rawQuery)["url"]] }
        if (picture != null) {
            exchange.responseHeaders.add("Content-Type", "image/jpeg")
            exchange.sendResponseHeaders(200, picture.size.toLong())
            return exchange.responseBody.use { it.write(picture) }
        }
        val cover = Regex("/([^/]+)/picture").matchEntire(exchange.requestURI.path)?.let { album ->
            synchronized(this) { albums[form(exchange.requestURI.rawQuery)["access_token"]]?.find { it.id == album.groupValues[1] }?.photos?.firstOrNull() }
        }
        if (cover != null) {
            exchange.responseHeaders.add("Location", cover)
            exchange.sendResponseHeaders(302, -1)
            return exchange.close()
        }
        // A batch is a POST to the root whose form (gzipped when it carries no attachments) holds the requests' relative
        // URLs in "batch"; it is answered with each one's code and body, in order.
        val batch = if (exchange.requestMethod != "POST") null else form(exchange.requestBody.let {
            if (exchange.requestHeaders.getFirst("Content-Encoding") == "gzip") GZIPInputStream(it) else it
        }.readBytes().decodeToString())["batch"]?.let(::JSONArray)
        val (status, body) = if (batch == null) answer(exchange.requestURI.path, form(exchange.requestURI.rawQuery))
            else 200 to JSONArray((0 until batch.length()).map { batch.getJSONObject(it).getString("relative_url") }.map { relative ->
                answer("/" + relative.substringBefore('?'), form(relative.substringAfter('?', ""))).let { (code, json) -> JSONObject().put("code", code).put("body", json.toString()) }
            })
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

/**
 * The SDK asks every request to stream its body in chunks; on the JVM (unlike Android) that makes even a GET open
 * an output stream, which a GET refuses. This connection to the stand-in sends unstreamed and passes the rest on.
 */
private class GraphConnection(private val http: HttpURLConnection) : HttpURLConnection(http.url) {
    override fun setChunkedStreamingMode(chunklen: Int) = Unit
    override fun setRequestMethod(method: String) { http.requestMethod = method }
    override fun getRequestMethod(): String = http.requestMethod
    override fun setRequestProperty(key: String, value: String?) = http.setRequestProperty(key, value)
    override fun addRequestProperty(key: String, value: String?) = http.addRequestProperty(key, value)
    override fun getRequestProperty(key: String?): String? = http.getRequestProperty(key)
    override fun getRequestProperties(): Map<String, List<String>> = http.requestProperties
    override fun setDoOutput(dooutput: Boolean) { http.doOutput = dooutput }
    override fun getDoOutput() = http.doOutput
    override fun setConnectTimeout(timeout: Int) { http.connectTimeout = timeout }
    override fun setReadTimeout(timeout: Int) { http.readTimeout = timeout }
    override fun getOutputStream(): OutputStream = http.outputStream
    override fun connect() = http.connect()
    override fun disconnect() = http.disconnect()
    override fun usingProxy() = false
    override fun getResponseCode() = http.responseCode
    override fun getInputStream(): InputStream = http.inputStream
    override fun getErrorStream(): InputStream? = http.errorStream
    override fun getHeaderField(name: String?): String? = http.getHeaderField(name)
    override fun getHeaderFields(): Map<String?, List<String>> = http.headerFields
    override fun getResponseMessage(): String? = http.responseMessage
    override fun getContentType(): String? = http.contentType
}

/**
 * Coil's service loader finds this (src/test/resources/META-INF/services) and puts it before Coil's own network fetcher:
 * while the stand-in runs, a request for a graph.* host goes to the stand-in over that fetcher; any other goes on to it.
 */
@OptIn(InternalCoilApi::class)
class GraphImageFetcher : FetcherServiceLoaderTarget<Uri> {
    private val network = OkHttpNetworkFetcherFactory()
    override fun factory() = object : Fetcher.Factory<Uri> {
        override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
            val standIn = System.getProperty(FacebookGraph.URL_PROPERTY)
            return if (data.authority?.startsWith("graph.") != true || standIn == null) null
                else network.create((standIn + data.toString().substringAfter("${data.authority}/")).toUri(), options, imageLoader)
        }
    }
    override fun type() = Uri::class
    override fun priority() = 3
}
