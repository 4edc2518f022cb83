// Stand-in for Assetario's pricing server (a third party that cannot be had here): an in-memory HTTP server on
// 127.0.0.1 that answers POST /{token} with a price prediction worked out from the metadata it is sent. start()
// returns the base URL and puts it in the system property assetario.url (the app's assetarioBaseDisplayAppUrl).
package stubs.assetario

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONException
import org.json.JSONObject
import java.net.InetSocketAddress

object AssetarioStandIn {

    const val URL_PROPERTY = "assetario.url"

    /** Markets with the highest price tier; the rest of Europe gets the middle tier, everyone else the lowest. */
    private val highTier = setOf("US", "CA", "GB", "IE", "DE", "AT", "CH", "NL", "BE", "LU", "DK", "SE", "NO", "FI", "AU", "NZ")
    private val middleTier = setOf("FR", "IT", "ES", "PT", "PL", "CZ", "SK", "HU", "SI", "HR", "GR", "EE", "LV", "LT", "IS")

    private var server: HttpServer? = null
    private var token: String = ""

    /** Starts the server once per process, accepting [acceptedToken], and returns its base URL. */
    @JvmStatic
    @Synchronized
    fun start(acceptedToken: String): String {
        token = acceptedToken
        server?.let { return url(it) }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        return url(http).also { System.setProperty(URL_PROPERTY, it) }
    }

    private fun url(http: HttpServer) = "http://127.0.0.1:${http.address.port}/"

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return answer(exchange, error(405, "Method not allowed", "Method Not Allowed"))
        if (exchange.requestURI.path.trim('/') != token) return answer(exchange, error(401, "Invalid token", "Unauthorized"))
        val metadata = try {
            JSONObject(exchange.requestBody.readBytes().decodeToString())
        } catch (e: JSONException) {
            return answer(exchange, error(400, "Body is not JSON", "Bad Request"))
        }
        val userId = metadata.optString("userId")
        val country = metadata.optString("country").uppercase()
        if (userId.isEmpty() || country.isEmpty()) return answer(exchange, error(400, "userId and country are required", "Bad Request"))
        // The tier as one of the app's pricing groups (25 to 200 in steps of 25; 100 is the regular price).
        val tier = when (country) {
            in highTier -> 150
            in middleTier -> 100
            else -> 50
        }
        // Half of the users (by the last digit of their id) get the tested prices.
        val group = if ((userId.lastOrNull()?.digitToIntOrNull() ?: 0) % 2 == 1) "test" else "control"
        val prediction = JSONObject().put("userId", userId).put("predictedValue", tier.toString()).put("abTestGroup", group)
        answer(exchange, 200 to JSONObject().put("prediction", prediction))
    }

    private fun error(status: Int, message: String, error: String) =
        status to JSONObject().put("statusCode", status).put("message", message).put("error", error)

    private fun answer(exchange: HttpExchange, reply: Pair<Int, JSONObject>) {
        val bytes = reply.second.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.first, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}
