// Stand-in for the app's own REST server (it cannot be had here): an in-memory HTTP server on 127.0.0.1, started
// in-process by the start command and by tests. The port comes from the system property stub.backend.port, else
// from the app's server address setting zoe.rest.url (BuildConfig.REST_URL) when that is set to this machine, else
// any free port. start() returns the base URL and puts it in the system properties stub.backend.url and
// zoe.rest.url, so with a free port it must run before the app first reads that setting. It shares its state with
// the Firebase stand-ins in stubs/.
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

object StubBackend {

    const val PORT_PROPERTY = "stub.backend.port"
    const val URL_PROPERTY = "stub.backend.url"
    const val APP_URL_PROPERTY = "zoe.rest.url"

    private var server: HttpServer? = null
    /** What a frozen account may still do; anything else answers E_FROZEN_USER until it is unfrozen. */
    private val openWhileFrozen = setOf("account/freeze", "logout", "premium", "account", "purchases/android", "purchases/boosts/android")
    private val routes = mutableListOf<Route>()

    internal val state = BackendState()

    /** The base URL, ending in "/", while the server runs. */
    @JvmStatic
    var url: String? = null
        private set

    /**
     * Starts the server once per Robolectric sandbox (each has its own copy of this object and of the Database
     * stand-in) and returns its base URL, which it puts back in the system properties: another sandbox of the
     * process may have started its own server since, and the app of this sandbox must reach this one.
     */
    @JvmStatic
    @Synchronized
    fun start(): String {
        url?.let { return it.also { System.setProperty(URL_PROPERTY, it); System.setProperty(APP_URL_PROPERTY, it) } }
        if (routes.isEmpty()) {
            AuthRoutes.register(routes)
            AccountRoutes.register(routes)
            SwipeRoutes.register(routes)
            Messaging.start(state)
        }
        // A zoe.rest.url that an earlier start() set (in another Robolectric sandbox, say) names a port in use.
        val appUrl = System.getProperty(APP_URL_PROPERTY)?.takeIf { it != System.getProperty(URL_PROPERTY) }?.let { java.net.URI(it) }
        val port = Integer.getInteger(PORT_PROPERTY)
            ?: appUrl?.takeIf { it.host == "127.0.0.1" || it.host == "localhost" }?.port?.takeIf { it > 0 } ?: 0
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-backend").apply { isDaemon = true } }
        http.start()
        server = http
        return "http://127.0.0.1:${http.address.port}/".also {
            url = it
            System.setProperty(URL_PROPERTY, it)
            System.setProperty(APP_URL_PROPERTY, it)
        }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        url = null
        System.clearProperty(URL_PROPERTY)
        System.clearProperty(APP_URL_PROPERTY)
    }

    /** For the Firebase Auth stand-in: the uid a custom token from GET firebase was issued to, if it is still valid. */
    @JvmStatic
    fun verifyCustomToken(token: String): String? = state.verifyCustomToken(token)

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.rawPath.trim('/')
            val method = exchange.requestMethod
            // A route without parameters wins over one whose parameter would take the same path (v2/profiles/history).
            val matching = routes.filter { it.pattern.matches(path) }.sortedBy { "{}" in it.path }
            val route = matching.firstOrNull { it.method == method }
            when {
                route == null && matching.isEmpty() -> ApiError(404, "E_NOT_FOUND", "No route for $method /$path").reply()
                route == null -> ApiError(405, "E_VALIDATION", "Method $method not allowed for /$path").reply()
                else -> {
                    val call = Call(exchange, route.pattern.matchEntire(path)!!.groupValues.drop(1), state)
                    if (route.signedIn && call.account.frozen && route.path !in openWhileFrozen)
                        throw ApiError(403, "E_FROZEN_USER", "The account is frozen.", mapOf("userId" to call.account.id,
                            "premium" to JSONObject().put("premium", false).put("expiration", JSONObject.NULL)))
                    synchronized(state) { route.handler(call) }
                }
            }
        } catch (e: ApiError) {
            e.reply()
        } catch (e: org.json.JSONException) {
            ApiError(400, "E_VALIDATION", e.message ?: "Bad request body.").reply()
        } catch (e: Exception) {
            ApiError(500, "E_INTERNAL_SERVER_ERROR", e.toString()).reply()
        }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        if (reply.body.isEmpty()) {
            exchange.sendResponseHeaders(reply.status, -1)
        } else {
            exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
            exchange.responseBody.use { it.write(reply.body) }
        }
        exchange.close()
    }
}

internal class Route(val method: String, val path: String, val signedIn: Boolean, val handler: (Call) -> Reply) {
    /** "account/photos/{}" matches "account/photos/12" and hands "12" over as the first parameter. */
    val pattern = Regex(path.trim('/').split("{}").joinToString("([^/]+)") { Regex.escape(it) })
}

internal fun MutableList<Route>.route(method: String, path: String, signedIn: Boolean = true, handler: (Call) -> Reply) {
    add(Route(method, path, signedIn, handler))
}

internal class Reply(val status: Int, val body: ByteArray, val contentType: String = "application/json; charset=utf-8",
                     val headers: Map<String, String> = emptyMap()) {
    companion object {
        val empty = Reply(204, ByteArray(0))
        fun json(value: Any, status: Int = 200) = Reply(status, value.toString().toByteArray())
    }
}

/** An error as the app's error mapping reads it: {"type": "E_...", "message": "..."} plus extra fields. */
internal class ApiError(val status: Int, val type: String, message: String, val extra: Map<String, Any?> = emptyMap()) :
    RuntimeException(message) {
    fun reply(): Reply = Reply.json(JSONObject().put("type", type).put("message", message).also { json ->
        extra.forEach { (k, v) -> json.put(k, v ?: JSONObject.NULL) }
    }, status)
}

internal class Call(private val exchange: HttpExchange, val params: List<String>, val state: BackendState) {

    val bytes: ByteArray = exchange.requestBody.use { it.readBytes() }

    val json: JSONObject by lazy {
        try {
            JSONObject(String(bytes).ifBlank { "{}" })
        } catch (e: Exception) {
            throw ApiError(400, "E_VALIDATION", "The body is not a JSON object.")
        }
    }

    val query: Map<String, List<String>> by lazy {
        (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.map {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }.groupBy({ it.first }, { it.second })
    }

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** The account of the Bearer access token; 401 without a valid one. */
    val account: Account by lazy {
        val token = header("Authorization")?.removePrefix("Bearer ")?.trim()
        state.accountForAccessToken(token) ?: throw ApiError(401, "E_UNAUTHORIZED", "Access token is missing or expired.")
    }

    fun id(index: Int = 0): Long = params[index].toLongOrNull() ?: throw ApiError(400, "E_VALIDATION", "Bad id ${params[index]}")

    fun queryInt(name: String): Int? = query[name]?.firstOrNull()?.toIntOrNull()

    fun string(name: String): String = json.text(name)
        ?: throw ApiError(400, "E_VALIDATION", "The field $name is required.")

    /** The base URL that the client used, for links that point back at this server. */
    val baseUrl: String get() = "http://${header("Host") ?: "127.0.0.1"}/"
}

internal fun jsonArray(items: Iterable<Any?>): JSONArray = JSONArray().also { array -> items.forEach { array.put(it ?: JSONObject.NULL) } }

/** A text field of a request body; null when it is missing, JSON null or blank. */
internal fun JSONObject.text(name: String): String? = if (isNull(name)) null else optString(name).ifBlank { null }
