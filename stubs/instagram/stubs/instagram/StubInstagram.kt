// Stand-in for Instagram's OAuth (api.instagram.com cannot be had here): an in-memory HTTP server on 127.0.0.1, started
// in-process by tests, that serves the app's Instagram login. GET oauth/authorize (client_id, redirect_uri and
// response_type=code, as the app's login page setting puts them) answers a sign-in page whose form posts back to the same
// address: signing in with a known user name and password redirects to redirect_uri with a one-time code, and cancelling
// with error=access_denied. POST oauth/access_token exchanges that code, with the client's id and secret,
// grant_type=authorization_code and the same redirect_uri, for the access token of the user who signed in (a test adds
// users with addUser: the token is one that the Graph stand-in, stubs/facebook-graph, knows). Errors have Instagram's
// body, {"error": {"code", "type", "message"}}. start() returns the base URL and puts it in the system property
// instagram.url (the app's Instagram address setting), and sets the app's login settings (zoe.instagramAuthUrl,
// zoe.instagramClientId, zoe.instagramClientSecret, zoe.instagramRedirectUrl) to this server and its client.
package stubs.instagram

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors

object StubInstagram {

    const val URL_PROPERTY = "instagram.url"

    private const val CLIENT_ID = "stub-instagram-client"
    private const val CLIENT_SECRET = "stub-instagram-secret"

    private class User(val password: String, val token: String)

    private val users = mutableMapOf<String, User>()
    /** Codes not yet exchanged, with the token of the user who signed in. */
    private val codes = mutableMapOf<String, String>()

    /** The base URL, ending in "/", while the server runs. */
    @JvmStatic
    var url: String? = null
        private set

    /** Starts the server once per Robolectric sandbox and sets the app's Instagram settings to it; returns its base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val base = url ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).let { http ->
            http.createContext("/") { exchange -> handle(exchange) }
            http.executor = Executors.newFixedThreadPool(2) { r -> Thread(r, "stub-instagram").apply { isDaemon = true } }
            http.start()
            "http://127.0.0.1:${http.address.port}/".also { url = it }
        }
        System.setProperty(URL_PROPERTY, base)
        System.setProperty("zoe.instagramAuthUrl", "${base}oauth/authorize?client_id=%s&redirect_uri=%s&scope=user_profile,user_media&response_type=code")
        System.setProperty("zoe.instagramClientId", CLIENT_ID)
        System.setProperty("zoe.instagramClientSecret", CLIENT_SECRET)
        System.setProperty("zoe.instagramRedirectUrl", "${base}zoe/")
        return base
    }

    /** Adds an Instagram user who signs in with [name] and [password] and whose access token is [token]. */
    @JvmStatic
    @Synchronized
    fun addUser(name: String, password: String, token: String) {
        users[name] = User(password, token)
    }

    private fun form(raw: String?) = (raw ?: "").split('&').filter { it.contains('=') }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun error(code: Int, message: String) =
        JSONObject().put("error", JSONObject().put("code", code).put("type", "OAuthException").put("message", message))

    private fun page(notice: String) = """<!DOCTYPE html><html><body><form method="post"><p>$notice</p>
        |<input name="username" placeholder="Username"><input name="password" type="password" placeholder="Password">
        |<button name="allow" value="yes">Log in</button><button name="allow" value="no">Cancel</button></form></body></html>""".trimMargin()

    /** A status with an HTML page or JSON body, or a redirect (status 302 and the Location). */
    @Synchronized
    private fun answer(method: String, path: String, query: Map<String, String>, body: Map<String, String>): Pair<Int, Any> {
        val redirect = "${url}zoe/"
        return when {
            path == "oauth/authorize" -> when {
                query["client_id"] != CLIENT_ID -> 400 to error(400, "Invalid client_id")
                query["redirect_uri"] != redirect || query["response_type"] != "code" -> 400 to error(400, "Invalid redirect_uri or response_type")
                method == "GET" -> 200 to page("Log in to allow the app to see your profile and posts.")
                body["allow"] == "no" -> 302 to "$redirect?error=access_denied&error_reason=user_denied"
                else -> {
                    val user = users[body["username"]]?.takeIf { it.password == body["password"] }
                        ?: return 200 to page("Sorry, your password was incorrect.")
                    val code = UUID.randomUUID().toString()
                    codes[code] = user.token
                    302 to "$redirect?code=$code#_"
                }
            }
            path == "oauth/access_token" && method == "POST" -> {
                val token = codes[body["code"]] ?: return 400 to error(400, "Invalid authorization code")
                when {
                    body["client_id"] != CLIENT_ID || body["client_secret"] != CLIENT_SECRET -> 400 to error(400, "Invalid client secret")
                    body["grant_type"] != "authorization_code" -> 400 to error(400, "Unsupported grant_type")
                    body["redirect_uri"] != redirect -> 400 to error(400, "Error validating verification code: redirect_uri does not match")
                    else -> 200 to JSONObject().put("access_token", token).also { codes.remove(body["code"]) }
                }
            }
            else -> 404 to error(404, "Sorry, this page isn't available.")
        }
    }

    private fun handle(exchange: HttpExchange) {
        val body = if (exchange.requestMethod == "POST") form(exchange.requestBody.readBytes().decodeToString()) else emptyMap()
        val (status, answer) = answer(exchange.requestMethod, exchange.requestURI.path.trim('/'), form(exchange.requestURI.rawQuery), body)
        val bytes = (if (status == 302) "" else answer.toString()).toByteArray()
        if (status == 302) exchange.responseHeaders.add("Location", answer.toString())
        else exchange.responseHeaders.add("Content-Type", if (answer is String) "text/html; charset=utf-8" else "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }
}
