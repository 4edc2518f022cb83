// Part of the stand-in for the app's own REST server (stubs/backend): the server's data, in memory. Profiles are
// also published to the Firebase Realtime Database stand-in under usr_profiles_self/user-{id}, where the app reads
// its own profile.
package stubs.backend

import com.google.firebase.database.FirebaseDatabase
import org.json.JSONArray
import org.json.JSONObject
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

internal class Photo(val id: Long, val url: String, val isPrivate: Boolean, val album: Boolean, var caption: String?)

internal class Swipe(val like: Boolean, val powerMessage: String?, val date: Long)

internal class Account(val id: Long) {
    var email: String? = null
    var passwordHash: String? = null
    var facebookToken: String? = null
    var googleToken: String? = null
    var instagramToken: String? = null
    /** The linked Instagram account's id and the permalinks of its posts, as the Instagram Graph gave them. */
    var instagramId: String? = null
    var instagramPosts: List<String> = emptyList()
    var name: String? = null
    var birthday: String? = null
    var about: String? = null
    var lookingFor: List<String> = emptyList()
    var interests: List<String> = emptyList()
    var relationship: String? = null
    val details = JSONObject()
    var hideAge = false
    var hideDistance = false
    var privateMode = false
    var privateDataConsent = false
    var frozen = false
    var messagePreview = true
    var sound = true
    var scheduleEnabled = false
    /** Quiet hours: the days (0 Sunday to 6 Saturday) and the minutes of the day they start and end. */
    var schedule: Map<String, Any> = mapOf("days" to emptyList<Long>(), "from" to 1320L, "to" to 420L)
    val searchPreferences = JSONObject().put("age_min", 18).put("age_max", 99).put("distance", 100).put("verified_profiles", false)
    val social = JSONObject()
    var favoriteSong: JSONObject? = null
    var favoriteArtists = JSONArray()
    val metadata = JSONObject()
    val notificationTokens = LinkedHashMap<String, String>()
    val photos = mutableListOf<Photo>()
    var photoVerification: String? = null
    /** The Korean identity (age) check: null until done, then "approved" or "rejected". */
    var identityVerification: String? = null
    var powerMessagesLeft = BackendState.POWER_MESSAGES_PER_DAY
    var powerMessagesTimeout = 0L
    var likesLeft = BackendState.LIKES_PER_DAY
    var likesTimeout = 0L
    /** Users this account let see its private album. */
    val privateAccess = mutableSetOf<Long>()

    /** Power messages left today; the daily ones refill once the timeout has passed. */
    val powerMessagesRemaining: Int
        get() = if (powerMessagesTimeout < System.currentTimeMillis()) BackendState.POWER_MESSAGES_PER_DAY else powerMessagesLeft

    val age: Int?
        get() = birthday?.let { BackendState.age(it) }
}

internal class BackendState {
    val accounts = LinkedHashMap<Long, Account>()
    private var nextId = 1L
    private var nextPhotoId = 1L
    private val accessTokens = HashMap<String, Pair<Long, Long>>()
    private val refreshTokens = HashMap<String, Long>()
    private val customTokens = HashMap<String, Pair<String, Long>>()
    /** (from, to) -> the swipe from "from" on "to". */
    val swipes = LinkedHashMap<Pair<Long, Long>, Swipe>()
    /** Pairs (smaller id, larger id) that liked each other, with the time of the match. */
    val matches = LinkedHashMap<Pair<Long, Long>, Long>()
    val reports = mutableListOf<JSONObject>()
    /** Files put to pre-signed URLs, with their content type, by path. */
    val uploads = HashMap<String, Pair<ByteArray, String>>()
    val database: FirebaseDatabase get() = FirebaseDatabase.getInstance()

    fun newAccount(): Account = Account(nextId++).also { accounts[it.id] = it }

    fun newPhotoId(): Long = nextPhotoId++

    fun account(id: Long): Account = accounts[id] ?: throw ApiError(404, "E_NOT_FOUND", "Profile $id not found.")

    fun byEmail(email: String): Account? = accounts.values.firstOrNull { it.email.equals(email, ignoreCase = true) }

    /** Issues a new access and refresh token pair; the access token lasts a day. */
    fun issueTokens(account: Account): JSONObject {
        val access = "at-" + UUID.randomUUID()
        val refresh = "rt-" + UUID.randomUUID()
        val expiresAt = System.currentTimeMillis() + DAY
        synchronized(accessTokens) {
            accessTokens[access] = account.id to expiresAt
            refreshTokens[refresh] = account.id
        }
        return JSONObject().put("access_token", access).put("refresh_token", refresh).put("expires_at", iso(expiresAt))
    }

    fun accountForAccessToken(token: String?): Account? = synchronized(accessTokens) {
        val (id, expiresAt) = accessTokens[token ?: return null] ?: return null
        if (expiresAt < System.currentTimeMillis()) null else accounts[id]
    }

    fun takeRefreshToken(token: String): Account? = synchronized(accessTokens) { refreshTokens.remove(token)?.let { accounts[it] } }

    fun revokeTokens(account: Account) = synchronized(accessTokens) {
        accessTokens.values.removeAll { it.first == account.id }
        refreshTokens.values.removeAll { it == account.id }
    }

    fun issueCustomToken(account: Account): String = ("ct-" + UUID.randomUUID()).also {
        synchronized(customTokens) { customTokens[it] = "user-${account.id}" to System.currentTimeMillis() + HOUR }
    }

    fun verifyCustomToken(token: String): String? = synchronized(customTokens) {
        customTokens[token]?.takeIf { it.second > System.currentTimeMillis() }?.first
    }

    fun matched(a: Long, b: Long): Boolean = matches.containsKey(minOf(a, b) to maxOf(a, b))

    /** Writes the account as the app reads it from usr_profiles_self/user-{id}; badges are left as they are. */
    fun publish(account: Account) {
        val profile = mapOf(
            "id" to account.id, "name" to (account.name ?: ""), "age" to (account.age ?: -1), "about" to account.about,
            "email" to account.email, "freeze" to account.frozen, "birthday" to (account.birthday ?: ""),
            "hide_age" to account.hideAge, "private_mode" to account.privateMode, "hide_distance" to account.hideDistance,
            "interests_keys" to account.interests, "looking_for_keys" to account.lookingFor,
            "relationship_status" to account.relationship, "favorite_song" to account.favoriteSong?.let { strings(it) },
            "favorite_artists" to (0 until account.favoriteArtists.length()).mapNotNull { account.favoriteArtists.optJSONObject(it)?.let { strings(it) } },
            "social" to mapOf("instagram_name" to account.social.opt("instagram")?.toString(), "instagram_id" to account.instagramId),
            "instagram_photos" to account.instagramPosts.map { mapOf("url" to it) },
            "notification_settings" to mapOf("message_preview" to account.messagePreview, "sound" to account.sound,
                "schedule_enabled" to account.scheduleEnabled, "schedule" to account.schedule),
            "sign_up_type" to when {
                account.facebookToken != null -> "facebook"
                account.googleToken != null -> "google"
                else -> "email"
            },
            // The app reads tattoo and piercing as booleans and the other details as text.
            "profile_details" to account.details.keys().asSequence().associateWith {
                if (it == "tattoo" || it == "piercing") account.details.optBoolean(it) else account.details.get(it).toString()
            },
        )
        database.reference.child("usr_profiles_self/user-${account.id}").updateChildren(mapOf(
            "profile" to profile,
            "photos" to account.photos.filter { !it.album }.map { photoMap(it, true) },
            "album_photos" to account.photos.filter { it.album }.map { photoMap(it, true) + ("caption" to (it.caption ?: "")) },
            "verifications" to mapOf("photo" to account.photoVerification),
            "search_preferences" to toMap(account.searchPreferences),
            "powerlikes" to powerLikes(account),
        ))
    }

    /**
     * Power messages as the legacy app counts them: one free a day, redeemed at free_redeemed, plus paid_count more.
     * Here the day starts with the first power message of it, and the count left today is what the new API reports.
     */
    private fun powerLikes(a: Account): Map<String, Any> {
        val dayRunning = a.powerMessagesTimeout > System.currentTimeMillis()
        val left = a.powerMessagesRemaining
        return mapOf(
            "free_redeemed" to if (dayRunning) iso(a.powerMessagesTimeout - DAY) else "",
            "paid_count" to if (dayRunning) left else left - 1,
        )
    }

    fun photoMap(photo: Photo, accessible: Boolean) = mapOf(
        "id" to photo.id, "small" to photo.url, "medium" to photo.url, "large" to photo.url,
        "is_private" to photo.isPrivate, "accessible" to accessible,
    )

    companion object {
        const val HOUR = 3_600_000L
        const val DAY = 24 * HOUR
        const val POWER_MESSAGES_PER_DAY = 3
        const val LIKES_PER_DAY = 50

        fun iso(time: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(time))

        /** Whole years since a birthday given as yyyy-MM-dd (a time part after it is ignored); null if it does not parse. */
        fun age(birthday: String): Int? {
            val date = try {
                SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(birthday.take(10))
            } catch (e: Exception) {
                return null
            } ?: return null
            val born = Calendar.getInstance().apply { time = date }
            val now = Calendar.getInstance()
            var years = now.get(Calendar.YEAR) - born.get(Calendar.YEAR)
            if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) years--
            return years
        }

        fun hash(password: String): String =
            MessageDigest.getInstance("SHA-256").digest(password.toByteArray()).joinToString("") { "%02x".format(it) }

        /** The text fields of an object, for the database's string-only records (songs, artists). */
        fun strings(json: JSONObject): Map<String, String> =
            json.keys().asSequence().filter { json.opt(it) is String }.associateWith { json.getString(it) }

        fun toMap(json: JSONObject): Map<String, Any?> = json.keys().asSequence().associateWith { unwrap(json.get(it)) }

        fun toList(json: JSONArray): List<Any?> = (0 until json.length()).map { unwrap(json.get(it)) }

        private fun unwrap(value: Any?): Any? = when (value) {
            is JSONObject -> toMap(value)
            is JSONArray -> toList(value)
            JSONObject.NULL -> null
            else -> value
        }
    }
}
