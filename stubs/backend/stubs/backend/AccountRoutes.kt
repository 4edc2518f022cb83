// Part of the stand-in for the app's own REST server (stubs/backend): the account and its profile, settings,
// photos and uploads to pre-signed URLs, notification tokens, verification, stats and ice breakers
// (AccountApi, AccountApiLegacy, ProfileApi, ChatApi, MediaApi, VerificationApi, StatsApi, IceBreakersApi).
package stubs.backend

import org.json.JSONArray
import org.json.JSONObject
import java.net.URL
import java.net.URLEncoder
import java.util.UUID

internal object AccountRoutes {

    private val iceBreakers = listOf(
        "What made you smile today?", "What is the best trip you have taken?", "Which song is stuck in your head?",
        "What would your perfect weekend look like?", "Coffee or tea, and why?",
    )

    /** The age from which Korean law lets a user in (the app's age verification for Korea). */
    const val KOREA_MINIMUM_AGE = 19

    private fun html(body: String) = Reply(200, "<html><body>$body</body></html>".toByteArray(), "text/html; charset=utf-8")

    /** Gesture pictures for photo verification, by id: placeholders, one solid circle each. */
    private val gestures = mapOf(1L to 0x3F51B5, 2L to 0x009688, 3L to 0xFF9800)

    private fun placeholder(colour: Int): ByteArray {
        val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 64) for (y in 0 until 64) {
            image.setRGB(x, y, if ((x - 32) * (x - 32) + (y - 32) * (y - 32) < 28 * 28) colour else 0xFFFFFF)
        }
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** PUT of one setting: the handler stores the body, then the profile is published to the database. */
    private fun MutableList<Route>.put(path: String, update: (Account, JSONObject) -> Unit) = route("PUT", path) { call ->
        update(call.account, call.json)
        call.state.publish(call.account)
        Reply.empty
    }

    private fun keys(json: JSONObject, name: String): List<String> =
        json.optJSONArray(name)?.let { array -> (0 until array.length()).map { array.getString(it) } }
            ?: throw ApiError(400, "E_VALIDATION", "The field $name must be a list.")

    private fun enabled(json: JSONObject): Boolean =
        if (json.has("enabled")) json.getBoolean("enabled") else throw ApiError(400, "E_VALIDATION", "The field enabled is required.")

    /**
     * A pre-signed URL on this server: the client PUTs the file there, then names the URL in its next call. The chat's
     * URLs carry a write token as their query, as a storage's signed URLs do; the file is read without it.
     */
    private fun preSigned(call: Call, folder: String, extension: String, token: Boolean = false) =
        Reply.json(JSONObject().put("pre_signed_url", "${call.baseUrl}uploads/$folder/${UUID.randomUUID()}.$extension" +
            if (token) "?sig=${UUID.randomUUID()}" else ""))

    /**
     * An answer of the Instagram Graph for the user [token] belongs to, or null when it refuses or cannot be reached.
     * graph.instagram.com cannot be had here: only the Graph stand-in (stubs/facebook-graph) answers, at its address.
     */
    private fun instagramGraph(path: String, token: String): JSONObject? = System.getProperty("stub.facebook.graph.url")?.let { base ->
        runCatching { JSONObject(URL("$base$path&access_token=${URLEncoder.encode(token, "UTF-8")}").readText()) }.getOrNull()
    }

    private fun uploaded(call: Call, url: String): Boolean =
        url.startsWith(call.baseUrl) && call.state.uploads.containsKey(url.removePrefix(call.baseUrl).removePrefix("uploads/"))

    fun register(routes: MutableList<Route>) {
        routes.route("GET", "profiles/me") { call -> Reply.json(Profiles.me(call.account)) }
        routes.route("GET", "v2/profiles/{}") { call ->
            Reply.json(Profiles.legacyPublic(call.state, call.state.account(call.id()), call.account))
        }
        routes.route("GET", "profiles/me/stats") { call ->
            val id = call.account.id
            val mine = call.state.swipes.filterKeys { it.first == id }.values
            Reply.json(JSONObject().put("matches", call.state.matches.keys.count { id in it.toList() })
                .put("love_keys", mine.count { it.powerMessage != null }).put("likes", mine.count { it.like })
                .put("dislikes", mine.count { !it.like }))
        }
        routes.put("profiles/me/social") { a, j -> listOf("instagram", "snapchat", "kik").forEach { if (j.has(it)) a.social.put(it, j.get(it)) } }
        routes.put("account/name") { a, j -> a.name = (j.text("name") ?: throw ApiError(400, "E_VALIDATION", "The name is required.")) }
        routes.put("account/birthday") { a, j ->
            val age = BackendState.age(j.optString("birthday")) ?: throw ApiError(400, "E_VALIDATION", "The birthday is not a date.")
            if (age < AuthRoutes.MINIMUM_AGE) throw ApiError(403, "E_USER_UNDERAGE", "You must be at least ${AuthRoutes.MINIMUM_AGE} years old.")
            a.birthday = j.getString("birthday").take(10)
        }
        routes.put("account/about") { a, j -> a.about = j.text("about") }
        routes.put("account/looking-for") { a, j -> a.lookingFor = keys(j, "keys") }
        routes.put("account/interests") { a, j -> a.interests = keys(j, "keys") }
        routes.put("account/relationship-status") { a, j -> a.relationship = j.text("key") }
        routes.put("account/profile-details") { a, j -> j.keys().forEach { a.details.put(it, j.get(it)) } }
        routes.put("account/search-preferences") { a, j ->
            val min = j.optInt("age_min", a.searchPreferences.getInt("age_min"))
            val max = j.optInt("age_max", a.searchPreferences.getInt("age_max"))
            if (min < AuthRoutes.MINIMUM_AGE || max < min) throw ApiError(400, "E_VALIDATION", "The age range $min-$max is not valid.")
            j.keys().forEach { if (j.isNull(it)) a.searchPreferences.remove(it) else a.searchPreferences.put(it, j.get(it)) }
        }
        routes.put("account/hide-age") { a, j -> a.hideAge = enabled(j) }
        routes.put("account/hide-distance") { a, j -> a.hideDistance = enabled(j) }
        routes.put("account/private-mode") { a, j -> a.privateMode = enabled(j) }
        routes.put("account/private-data-consent") { a, j -> a.privateDataConsent = j.getBoolean("consent") }
        routes.put("account/freeze") { a, j -> a.frozen = j.getBoolean("freeze") }
        routes.put("account/notification-settings") { a, j ->
            if (j.has("message_preview")) a.messagePreview = j.getBoolean("message_preview")
            if (j.has("sound")) a.sound = j.getBoolean("sound")
            if (j.has("schedule_enabled")) a.scheduleEnabled = j.getBoolean("schedule_enabled")
            j.optJSONObject("schedule")?.let { s ->
                a.schedule = mapOf("days" to (0 until s.getJSONArray("days").length()).map { s.getJSONArray("days").getLong(it) },
                    "from" to s.getLong("from"), "to" to s.getLong("to"))
            }
        }
        routes.put("account/favorite-song") { a, j -> a.favoriteSong = j }
        routes.put("account/favorite-artists") { a, j -> a.favoriteArtists = j.optJSONArray("favorite_artists") ?: JSONArray() }
        // Linking Spotify swaps the app's code for tokens at Spotify, which cannot be reached from here.
        listOf("account/spotify", "spotify/v1/refresh").forEach { path ->
            routes.route(if (path == "account/spotify") "PUT" else "POST", path) { _ -> throw ApiError(502, "E_SPOTIFY", "Spotify cannot be reached.") }
        }
        // The Instagram link keeps the token to itself; with it the backend reads the account's id and posts from the
        // Instagram Graph, and the profile shows them.
        routes.put("account/instagram") { a, j ->
            a.instagramToken = j.getString("access_token")
            a.instagramId = instagramGraph("me?fields=id", a.instagramToken!!)?.optString("id")
            a.instagramPosts = instagramGraph("me/media?fields=id,permalink", a.instagramToken!!)?.optJSONArray("data")
                ?.let { data -> (0 until data.length()).map { data.getJSONObject(it).getString("permalink") } } ?: emptyList()
        }
        routes.route("DELETE", "account/spotify") { call -> call.account.favoriteSong = null; call.account.favoriteArtists = JSONArray(); call.state.publish(call.account); Reply.empty }
        routes.route("DELETE", "account/instagram") { call ->
            call.account.apply { instagramToken = null; instagramId = null; instagramPosts = emptyList() }
            call.state.publish(call.account)
            Reply.empty
        }
        routes.put("account/metadata") { a, j -> j.keys().forEach { a.metadata.put(it, j.get(it)) } }
        routes.put("account/metadata/assetario") { a, j -> a.metadata.put("assetario", j) }
        routes.put("account/credentials") { a, j ->
            val email = (j.text("email") ?: throw ApiError(400, "E_VALIDATION", "The email is required."))
            if (StubBackend.state.byEmail(email)?.let { it !== a } == true) throw ApiError(409, "E_EMAIL_ALREADY_EXISTS", "An account with this email already exists.")
            a.email = email
            j.text("password")?.let { a.passwordHash = BackendState.hash(it) }
        }
        routes.route("DELETE", "account") { call ->
            val a = call.account
            val state = call.state
            state.revokeTokens(a)
            state.accounts.remove(a.id)
            state.swipes.keys.removeAll { a.id == it.first || a.id == it.second }
            state.matches.keys.removeAll { a.id == it.first || a.id == it.second }
            state.database.reference.child("usr_profiles_self/user-${a.id}").removeValue()
            Reply.empty
        }

        // Notification tokens: by device.
        fun tokens(a: Account) = JSONObject().put("registered_devices", jsonArray(a.notificationTokens.map { (device, token) ->
            JSONObject().put("device_id", device).put("notification_token", token)
        }))
        routes.route("POST", "account/notification-tokens") { call ->
            call.account.notificationTokens[call.string("device_id")] = call.string("notification_token")
            Reply.json(tokens(call.account))
        }
        routes.route("DELETE", "account/notification-tokens/{}") { call ->
            call.account.notificationTokens.remove(call.params[0]) ?: throw ApiError(404, "E_NOT_FOUND", "Unknown device.")
            Reply.json(tokens(call.account))
        }
        routes.route("GET", "account/notification-tokens") { call -> Reply.json(tokens(call.account)) }

        // Photos: pre-signed upload, then the URL is added to the profile or the private album.
        routes.route("GET", "account/photos/pre-signed-url") { call -> preSigned(call, "photos", "jpg") }
        routes.route("GET", "chat/snaps/pre-signed-url") { call -> preSigned(call, "snaps", "jpg", token = true) }
        routes.route("GET", "chat/video-snaps/pre-signed-url") { call -> preSigned(call, "videos", "mp4", token = true) }
        routes.route("GET", "chat/voice-message/pre-signed-url") { call -> preSigned(call, "voice", "aac", token = true) }
        routes.route("PUT", "uploads/{}/{}", signedIn = false) { call ->
            call.state.uploads["${call.params[0]}/${call.params[1]}"] = call.bytes to (call.header("Content-Type") ?: "application/octet-stream")
            Reply(200, ByteArray(0))
        }
        routes.route("GET", "uploads/{}/{}", signedIn = false) { call ->
            val file = call.state.uploads["${call.params[0]}/${call.params[1]}"] ?: throw ApiError(404, "E_NOT_FOUND", "No such file.")
            Reply(200, file.first, file.second)
        }
        routes.route("POST", "account/photos") { call ->
            val url = call.string("photo_url")
            if (!uploaded(call, url)) throw ApiError(400, "E_VALIDATION", "The photo was not uploaded.")
            val a = call.account
            val photo = Photo(call.state.newPhotoId(), url, call.json.optBoolean("is_private"), call.json.optBoolean("is_album"),
                call.json.text("caption"))
            a.photos += photo
            call.state.publish(a)
            Reply.json(Profiles.photo(a, photo, a))
        }
        routes.route("DELETE", "account/photos/{}") { call ->
            val a = call.account
            if (!a.photos.removeAll { it.id == call.id() }) throw ApiError(404, "E_NOT_FOUND", "No such photo.")
            call.state.publish(a)
            Reply.empty
        }
        routes.put("account/photos") { a, j ->
            val order = listOf("public_photos", "private_photos").flatMap { name ->
                j.optJSONArray(name)?.let { ids -> (0 until ids.length()).map { ids.getLong(it) } } ?: emptyList()
            }
            a.photos.sortBy { order.indexOf(it.id).let { i -> if (i < 0) Int.MAX_VALUE else i } }
        }
        routes.route("PUT", "account/photos/{}/caption") { call ->
            val photo = call.account.photos.firstOrNull { it.id == call.id() } ?: throw ApiError(404, "E_NOT_FOUND", "No such photo.")
            photo.caption = call.json.text("caption")
            call.state.publish(call.account)
            Reply.empty
        }
        // Grants (or takes back) access to the private album; mirrored to usr_granted_access for the other user.
        routes.route("POST", "account/photos/private-access/{}") { call ->
            val a = call.account
            val other = call.state.account(call.id())
            val granted = call.json.optBoolean("access", true)
            if (granted) a.privateAccess += other.id else a.privateAccess -= other.id
            call.state.database.reference.child("usr_granted_access/user-${other.id}/other-user-${a.id}")
                .setValue(if (granted) mapOf("granted" to true, "date" to System.currentTimeMillis()) else null)
            Reply.empty
        }

        // Photo verification: the user copies one of the gesture pictures in a selfie, uploads it to a pre-signed URL
        // and sends it with the gesture's id; it then waits for a review, which nobody makes here.
        routes.route("GET", "verifications/photo") { call ->
            gestures.forEach { (id, colour) -> call.state.uploads.getOrPut("gestures/$id.png") { placeholder(colour) to "image/png" } }
            Reply.json(JSONObject().put("pre_signed_url", "${call.baseUrl}uploads/verifications/${UUID.randomUUID()}.jpg")
                .put("images", jsonArray(gestures.keys.map { JSONObject().put("id", it).put("image_url", "${call.baseUrl}uploads/gestures/$it.png") })))
        }
        routes.route("POST", "verifications/photo") { call ->
            if (call.json.optLong("gesture_id") !in gestures) throw ApiError(400, "E_VALIDATION", "Unknown gesture.")
            if (!uploaded(call, call.string("photo_url"))) throw ApiError(400, "E_VALIDATION", "The photo was not uploaded.")
            call.account.photoVerification = "waiting"
            call.state.publish(call.account)
            Reply.empty
        }
        // Korean age verification is a web page that hands over to an identity provider, which cannot be had here:
        // the page asks for the date of birth on the user's identity document instead, the backend approves it from
        // KOREA_MINIMUM_AGE years up (else rejects it) and sends the browser on to the app's success path.
        routes.route("GET", "verifications/korea", signedIn = false) { call ->
            val token = call.query["access_token"]?.firstOrNull()
            call.state.accountForAccessToken(token) ?: throw ApiError(401, "E_UNAUTHORIZED", "Access token is missing or expired.")
            html("<form method=\"post\" action=\"korea?access_token=${java.net.URLEncoder.encode(token, "UTF-8")}\">" +
                "<label>Date of birth on your identity document <input name=\"birthday\" placeholder=\"yyyy-mm-dd\"></label>" +
                "<button type=\"submit\">Verify</button></form>")
        }
        routes.route("POST", "verifications/korea", signedIn = false) { call ->
            val account = call.state.accountForAccessToken(call.query["access_token"]?.firstOrNull())
                ?: throw ApiError(401, "E_UNAUTHORIZED", "Access token is missing or expired.")
            val birthday = String(call.bytes).split('&').map { it.split('=', limit = 2) }
                .firstOrNull { it[0] == "birthday" }?.getOrNull(1)?.let { java.net.URLDecoder.decode(it, "UTF-8") }
            val age = birthday?.let { BackendState.age(it) } ?: throw ApiError(400, "E_VALIDATION", "The birthday is not a date.")
            account.identityVerification = if (age >= KOREA_MINIMUM_AGE) "approved" else "rejected"
            Reply(302, ByteArray(0), headers = mapOf("Location" to "${call.baseUrl}age-verification/success"))
        }
        routes.route("GET", "age-verification/success", signedIn = false) { _ -> html("<p>Your age check is done.</p>") }
        routes.route("GET", "ice-breakers") { _ -> Reply.json(JSONObject().put("ice_breakers", jsonArray(iceBreakers))) }
    }
}
