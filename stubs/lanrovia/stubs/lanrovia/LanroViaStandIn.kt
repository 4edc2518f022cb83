// Stand-in for the LanroVia fraud server (a third party that cannot be had here): an in-memory HTTP server on
// 127.0.0.1 that answers the engine's form posts to /mobileemail/{key} and /mobileproxy/{key} with a score worked
// out from what it is sent. start() returns the base URL and puts it in the system property lanrovia.url (the
// engine's server address setting).
package stubs.lanrovia

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.util.UUID

object LanroViaStandIn {

    const val URL_PROPERTY = "lanrovia.url"

    /** Mail services that hand out throw-away addresses. */
    private val disposableDomains = setOf("mailinator.com", "yopmail.com", "guerrillamail.com", "10minutemail.com", "trashmail.com", "tempmail.com")
    /** Common misspellings of the big mail services. */
    private val typos = mapOf("gmial.com" to "gmail.com", "gmal.com" to "gmail.com", "hotmial.com" to "hotmail.com", "yaho.com" to "yahoo.com")
    private val freeDomains = setOf("gmail.com", "hotmail.com", "yahoo.com", "outlook.com", "icloud.com")
    private val emailPattern = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    private var server: HttpServer? = null
    private var key = ""

    /** Starts the server once per process, accepting [appKey], and returns its base URL. */
    @JvmStatic
    @Synchronized
    fun start(appKey: String): String {
        key = appKey
        server?.let { return url(it) }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        return url(http).also { System.setProperty(URL_PROPERTY, it) }
    }

    private fun url(http: HttpServer) = "http://127.0.0.1:${http.address.port}/"

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val form = exchange.requestBody.readBytes().decodeToString().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val reply = when {
            path.size != 2 || path[1] != key -> JSONObject().put("success", false).put("message", "Invalid or unauthorized key.")
            path[0] == "mobileemail" -> email(form)
            path[0] == "mobileproxy" -> proxy(form)
            else -> JSONObject().put("success", false).put("message", "Unknown endpoint.")
        }
        val bytes = reply.put("request_id", UUID.randomUUID().toString()).toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun email(form: Map<String, String>): JSONObject {
        val email = form["email"].orEmpty().trim().lowercase()
        val valid = emailPattern.matches(email)
        val domain = email.substringAfter('@', "")
        val disposable = domain in disposableDomains
        val suggested = typos[domain]
        val strictness = form["strictness"]?.toIntOrNull() ?: 0
        val score = when {
            !valid -> 100
            disposable -> 85
            suggested != null -> 50
            domain in freeDomains -> 10
            else -> 25
        }.let { if (it in 1..99) (it + 5 * strictness).coerceAtMost(99) else it }
        val seen = JSONObject().put("iso", LocalDateTime.now().minusDays(if (disposable) 1 else 400).withNano(0).toString())
        return JSONObject()
            .put("message", "Success.").put("success", true).put("valid", valid).put("timed_out", false)
            .put("disposable", disposable).put("first_name", email.substringBefore('@').substringBefore('.').replaceFirstChar { it.uppercase() })
            .put("deliverability", if (valid && !disposable) "high" else "low").put("smtp_score", if (valid) 3 else -1)
            .put("overall_score", if (valid && !disposable) 4 else 0).put("catch_all", false).put("generic", false)
            .put("common", domain in freeDomains).put("dns_valid", valid).put("honeypot", false).put("frequent_complainer", false)
            .put("suspect", score >= 75).put("recent_abuse", disposable).put("fraud_score", score).put("leaked", false)
            .put("suggested_domain", suggested ?: "N/A").put("first_seen", seen).put("domain_age", seen)
            .put("spam_trap_score", if (disposable) "medium" else "none").put("sanitized_email", email)
    }

    private fun proxy(form: Map<String, String>): JSONObject {
        val ip = form["ip"].orEmpty()
        val address = runCatching { InetAddress.getByName(ip) }.getOrNull()
        val local = address == null || address.isLoopbackAddress || address.isSiteLocalAddress || address.isLinkLocalAddress
        val agent = form["user_agent"].orEmpty().lowercase()
        val crawler = listOf("bot", "crawler", "spider", "curl").any { it in agent }
        val score = (if (crawler) 75 else 0) + (if (address == null) 25 else 0)
        return JSONObject()
            .put("message", "Success.").put("success", address != null).put("proxy", false).put("ISP", if (local) "Private network" else "Unknown")
            .put("organization", if (local) "Private network" else "Unknown").put("ASN", 0).put("host", ip)
            .put("country_code", "N/A").put("city", "N/A").put("region", "N/A").put("is_crawler", crawler)
            .put("connection_type", if (local) "Premium required." else "Residential").put("latitude", 0.0).put("longitude", 0.0)
            .put("timezone", "UTC").put("vpn", false).put("tor", false).put("recent_abuse", false).put("bot_status", crawler)
            .put("mobile", form["mobile"] == "true").put("fraud_score", score.coerceAtMost(100)).put("operating_system", "N/A")
            .put("browser", "N/A").put("device_model", "N/A").put("device_brand", "N/A")
    }
}
