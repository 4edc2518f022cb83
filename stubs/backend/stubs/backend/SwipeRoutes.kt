// Part of the stand-in for the app's own REST server (stubs/backend): swiping, matches, likes and history, power
// messages, reports and premium (SwipingApi, SwipesApi, WhoLikesMeApi, MatchApi, PowerMessagesApi, ReportsApi,
// PremiumApi). A like back makes a match; matches, likes and power messages reach the other user through the
// Firebase Realtime Database stand-in (msg_conversations, msg_messages, msg_notifications, badges).
package stubs.backend

import org.json.JSONObject

internal object SwipeRoutes {

    /** Profiles to swipe: not yet swiped, not reported, not frozen, of an age in the search preferences. */
    private fun candidates(state: BackendState, me: Account, limit: Int?): List<Account> {
        val min = me.searchPreferences.optInt("age_min", AuthRoutes.MINIMUM_AGE)
        val max = me.searchPreferences.optInt("age_max", 99)
        val reported = state.reports.filter { it.getLong("reporter") == me.id }.map { it.getLong("reported_user_id") }.toSet()
        return state.accounts.values.filter { other ->
            other.id != me.id && !other.frozen && other.name != null && (me.id to other.id) !in state.swipes &&
                other.id !in reported && (other.age ?: min) in min..max &&
                (!other.privateMode || state.swipes[other.id to me.id]?.like == true)
        }.take(limit ?: 20)
    }

    private fun page(call: Call, items: List<Account>, skipName: String, takeName: String): List<Account> =
        items.drop(call.queryInt(skipName) ?: 0).take(call.queryInt(takeName) ?: 20)

    /** Users whose like to me I have not answered yet, newest first. */
    private fun likesMe(state: BackendState, me: Account) = state.swipes.entries
        .filter { (key, swipe) -> key.second == me.id && swipe.like && (me.id to key.first) !in state.swipes }
        .sortedByDescending { it.value.date }.mapNotNull { state.accounts[it.key.first] }

    /** Users I swiped, newest first. */
    private fun history(state: BackendState, me: Account) = state.swipes.entries.filter { it.key.first == me.id }
        .sortedByDescending { it.value.date }.mapNotNull { state.accounts[it.key.second] }

    /** The first power message (or reward) after a refill starts a new day of them. */
    private fun startPowerMessagesDay(a: Account) {
        if (a.powerMessagesTimeout >= System.currentTimeMillis()) return
        a.powerMessagesLeft = BackendState.POWER_MESSAGES_PER_DAY
        a.powerMessagesTimeout = System.currentTimeMillis() + BackendState.DAY
    }

    /** Records one swipe; a power message is a like with a text. Returns the other user when this makes a match. */
    private fun swipe(state: BackendState, me: Account, json: JSONObject): Account? {
        val other = state.account(json.getLong("id"))
        if (other.id == me.id) throw ApiError(400, "E_VALIDATION", "You cannot swipe yourself.")
        val text = if (json.optBoolean("love_key")) json.text("message") ?: "" else null
        val like = json.getBoolean("like") || text != null
        if (like && text == null) {
            // The first like after a refill starts a new day of them; nobody is premium here, so everyone has the limit.
            if (me.likesTimeout < System.currentTimeMillis()) me.apply { likesLeft = BackendState.LIKES_PER_DAY; likesTimeout = System.currentTimeMillis() + BackendState.DAY }
            if (me.likesLeft <= 0) throw ApiError(403, "E_LIKES_LIMIT", "No likes left.", mapOf("timeout" to BackendState.iso(me.likesTimeout)))
            me.likesLeft--
        }
        if (text != null) {
            startPowerMessagesDay(me)
            if (me.powerMessagesLeft <= 0) throw ApiError(403, "E_LOVE_KEYS_LIMIT", "No power messages left.",
                mapOf("loveKeysTimeout" to BackendState.iso(me.powerMessagesTimeout)))
            me.powerMessagesLeft--
        }
        val before = state.swipes.put(me.id to other.id, Swipe(like, text, System.currentTimeMillis()))
        if (!like || state.matched(me.id, other.id)) return null
        if (state.swipes[other.id to me.id]?.like == true) {
            Messaging.match(state, me, other)
            return other
        }
        Messaging.liked(state, me, other, text, newLike = before?.like != true)
        return null
    }

    fun register(routes: MutableList<Route>) {
        routes.route("GET", "v2/swipes") { call ->
            val me = call.account
            Reply.json(JSONObject().put("profiles", jsonArray(candidates(call.state, me, call.queryInt("limit")).map { Profiles.legacyPublic(call.state, it, me) })))
        }
        routes.route("GET", "swipes") { call ->
            val me = call.account
            Reply.json(JSONObject().put("profiles", jsonArray(candidates(call.state, me, null).map { Profiles.user(call.state, it, me) }))
                .put("questions", jsonArray(emptyList())))
        }
        routes.route("POST", "swipes") { call ->
            val me = call.account
            val swipes = call.json.optJSONArray("swipes") ?: throw ApiError(400, "E_VALIDATION", "The field swipes is required.")
            val matched = (0 until swipes.length()).mapNotNull { swipe(call.state, me, swipes.getJSONObject(it)) }
            call.state.publish(me)
            Reply.json(JSONObject().put("matches", jsonArray(matched.map { Profiles.match(it, me) }))
                .put("loveKeysLeft", me.powerMessagesRemaining)
                .put("loveKeysTimeout", me.powerMessagesTimeout.takeIf { it > System.currentTimeMillis() }?.let { BackendState.iso(it) } ?: JSONObject.NULL))
        }
        routes.route("GET", "swipes/who-likes-me") { call ->
            val me = call.account
            Reply.json(JSONObject().put("profiles", jsonArray(page(call, likesMe(call.state, me), "skip", "take").map { Profiles.user(call.state, it, me) })))
        }
        routes.route("GET", "swipes/history") { call ->
            val me = call.account
            Reply.json(JSONObject().put("profiles", jsonArray(page(call, history(call.state, me), "skip", "take").map { Profiles.user(call.state, it, me) })))
        }
        routes.route("GET", "v3/profiles/likes") { call ->
            val me = call.account
            val all = likesMe(call.state, me)
            Reply.json(JSONObject().put("profiles", jsonArray(page(call, all, "offset", "limit").map { Profiles.public(call.state, it, me) })).put("total", all.size))
        }
        routes.route("GET", "v2/profiles/history") { call ->
            val me = call.account
            val all = history(call.state, me)
            Reply.json(JSONObject().put("profiles", jsonArray(page(call, all, "offset", "limit").map { Profiles.legacyPublic(call.state, it, me) })).put("total", all.size))
        }
        routes.route("GET", "matches") { call ->
            val me = call.account
            val ids = call.state.matches.keys.filter { me.id in it.toList() }.map { if (it.first == me.id) it.second else it.first }
            Reply.json(JSONObject().put("matches", jsonArray(ids.mapNotNull { call.state.accounts[it] }.map { Profiles.match(it, me) })))
        }
        // Any user's profile, with the relation as it stands (the app opens every profile through it).
        routes.route("GET", "match/{}") { call ->
            Reply.json(Profiles.user(call.state, call.state.account(call.id()), call.account))
        }
        routes.route("DELETE", "match/{}") { call ->
            val other = call.state.account(call.id())
            if (!call.state.matched(call.account.id, other.id)) throw ApiError(404, "E_NOT_FOUND", "No match with ${other.id}.")
            Messaging.unmatch(call.state, call.account, other)
            Reply.empty
        }

        routes.route("POST", "powermessages/reward") { call ->
            val count = call.json.optInt("count", 0)
            if (count <= 0) throw ApiError(400, "E_VALIDATION", "The count must be positive.")
            startPowerMessagesDay(call.account)
            call.account.powerMessagesLeft += count
            call.state.publish(call.account)
            Reply.empty
        }
        fun powerMessage(call: Call, from: Account, to: Account, other: Account): JSONObject {
            val text = call.state.swipes[from.id to to.id]?.powerMessage ?: throw ApiError(404, "E_NOT_FOUND", "No power message.")
            return JSONObject().put("powermessage", text).put("profile", JSONObject().put("id", other.id).put("name", other.name ?: "")
                .put("photo", other.photos.firstOrNull { !it.album }?.let { Profiles.photo(other, it, call.account) } ?: JSONObject.NULL)
                .put("matched", call.state.matched(from.id, to.id)))
        }
        routes.route("GET", "v2/powermessages/received") { call ->
            val me = call.account
            val senders = call.state.swipes.filter { it.key.second == me.id && it.value.powerMessage != null }.keys.mapNotNull { call.state.accounts[it.first] }
            Reply.json(JSONObject().put("powermessages", jsonArray(senders.map { powerMessage(call, it, me, it) })))
        }
        routes.route("GET", "v2/powermessages/{}/received") { call ->
            val other = call.state.account(call.id())
            Reply.json(powerMessage(call, other, call.account, other))
        }
        routes.route("GET", "v2/powermessages/{}/sent") { call ->
            val other = call.state.account(call.id())
            Reply.json(powerMessage(call, call.account, other, other))
        }

        // Reports: the reported user leaves the reporter's matches and profiles to swipe.
        fun report(call: Call, reported: Long, reason: Any?, comment: Any?): Reply {
            val other = call.state.account(reported)
            call.state.reports += JSONObject().put("reporter", call.account.id).put("reported_user_id", other.id)
                .put("report_reason_id", reason ?: JSONObject.NULL).put("comment", comment ?: JSONObject.NULL)
            if (call.state.matched(call.account.id, other.id)) Messaging.unmatch(call.state, call.account, other)
            return Reply.empty
        }
        routes.route("POST", "report") { call ->
            report(call, call.json.optLong("reported_user_id", -1), call.json.opt("report_reason_id"), call.json.opt("comment"))
        }
        routes.route("POST", "profiles/{}/reports") { call -> report(call, call.id(), null, null) }

        // Premium: nobody is premium here, and purchases are refused (no store can confirm them).
        // The price tier is the one Assetario predicted, which the app sends to account/metadata/assetario; none before that.
        routes.route("GET", "premium") { call ->
            Reply.json(JSONObject().put("premium", false).put("expiration", JSONObject.NULL).put("state", "free")
                .put("pricing_group", call.account.metadata.optJSONObject("assetario")?.optString("predicted_value")?.toIntOrNull() ?: JSONObject.NULL))
        }
        listOf("purchases/android", "purchases/boosts/android").forEach { path ->
            routes.route("POST", path) { _ -> throw ApiError(400, "E_INVALID_PURCHASE", "The purchase could not be verified.") }
        }
    }
}
