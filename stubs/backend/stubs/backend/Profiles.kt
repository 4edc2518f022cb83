// Part of the stand-in for the app's own REST server (stubs/backend): profiles in the JSON shapes the app's
// Retrofit models read (MyProfileDTO, PublicProfileDTO, LegacyPublicProfileDTO, the legacy UserProfile, matches).
package stubs.backend

import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the org.json objects for profiles: each public builder puts together shared pieces
 * (personal, photos, social, verifications), and every photo goes through accessible, so a private
 * photo the viewer may not see keeps its id and flags but gets empty URLs. The viewer changes what
 * is shown: personal leaves out a hidden age except for the owner, while user leaves it out for
 * everyone. Relations are read from state.swipes keyed (from, to): the profile-to-viewer entry is
 * what was received, and the reverse is what was sent. Missing optional values become
 * JSONObject.NULL so their keys are still written. searchPreferences copies the stored object and,
 * through keys, turns a single value into a one-item array and a missing one into an empty array.
 */
internal object Profiles {

    private fun nullable(value: Any?): Any = value ?: JSONObject.NULL

    private fun keys(value: Any?): JSONArray = when (value) {
        is JSONArray -> value
        null -> JSONArray()
        else -> JSONArray().put(value)
    }

    /** A private album photo shows to the owner and to users the owner let in. */
    private fun accessible(owner: Account, photo: Photo, viewer: Account) =
        !photo.isPrivate || owner.id == viewer.id || viewer.id in owner.privateAccess

    /** ProfilePhotoDTO, and the legacy PhotoResponse (medium, is_private) in the same object. */
    fun photo(owner: Account, photo: Photo, viewer: Account): JSONObject {
        val accessible = accessible(owner, photo, viewer)
        val url = if (accessible) photo.url else ""
        return JSONObject().put("id", photo.id).put("blurhash", JSONObject.NULL).put("large", url).put("medium", url).put("small", url)
            .put("private", photo.isPrivate).put("is_private", photo.isPrivate).put("accessible", accessible)
            .put("caption", nullable(photo.caption))
    }

    private fun photos(a: Account, viewer: Account) = JSONObject()
        .put("profile", jsonArray(a.photos.filter { !it.album }.map { photo(a, it, viewer) }))
        .put("instagram", JSONArray())
        .put("album", jsonArray(a.photos.filter { it.album }.map { photo(a, it, viewer) }))

    fun personal(a: Account, viewer: Account): JSONObject {
        val d = a.details
        return JSONObject().put("name", a.name ?: "").put("age", nullable(a.age.takeIf { !a.hideAge || a.id == viewer.id }))
            .put("about", nullable(a.about)).put("distance", JSONObject.NULL).put("traveler", !a.searchPreferences.isNull("travel_location"))
            .put("looking_for", jsonArray(a.lookingFor)).put("interests", jsonArray(a.interests))
            .put("relationship", nullable(a.relationship))
            .apply {
                listOf("sexuality", "gender", "eyes", "hair", "body", "alcohol", "smoking", "zodiac_sign", "role")
                    .forEach { put(it, nullable(d.opt(it))) }
                listOf("tattoo", "piercing").forEach { put(it, d.optBoolean(it, false)) }
                listOf("height", "weight").forEach { put(it, d.optDouble(it, 0.0)) }
            }
    }

    private fun social(a: Account) = JSONObject().put("facebook", a.facebookToken != null)
        .put("instagram", nullable(a.social.opt("instagram")))
        .put("spotify", JSONObject.NULL)

    private fun verifications(a: Account) = JSONObject().put("photo", nullable(a.photoVerification))
        .put("identity", nullable(a.identityVerification)).put("email", JSONObject.NULL)

    fun searchPreferences(a: Account): JSONObject = JSONObject(a.searchPreferences.toString()).apply {
        listOf("looking_for", "sexuality", "gender", "smoking", "zodiac_sign").forEach { put(it, keys(opt(it))) }
        if (!has("travel_location")) put("travel_location", JSONObject.NULL)
    }

    fun me(a: Account) = JSONObject().put("id", a.id).put("personal", personal(a, a)).put("photos", photos(a, a))
        .put("social", social(a)).put("verifications", verifications(a))
        .put("settings", JSONObject().put("hide_age", a.hideAge).put("hide_distance", a.hideDistance)
            .put("notifications", JSONObject().put("message_preview", a.messagePreview).put("sound", a.sound))
            .put("private_mode", a.privateMode).put("search_preferences", searchPreferences(a))
            .put("private_data_consent", a.privateDataConsent))
        .put("powermessage_stats", JSONObject().put("remaining", a.powerMessagesRemaining).put("timeout", BackendState.iso(a.powerMessagesTimeout)))
        // The country the server places the device in from where its requests come: the setting device.country beside
        // the device's position (stubs/host), by default that of the default position, Prague.
        .put("location", JSONObject().put("country", System.getProperty("device.country", "CZ")).put("state", JSONObject.NULL))
        .put("boosts_stats", JSONObject().put("timeout", JSONObject.NULL))

    private fun relation(state: BackendState, from: Long, to: Long) = state.swipes[from to to].let {
        JSONObject().put("liked", it?.like == true).put("swiped", it != null).put("powermessaged", it?.powerMessage != null)
    }

    /** PublicProfileDTO: the relations both ways between the viewer and the profile. */
    fun public(state: BackendState, a: Account, viewer: Account) = JSONObject().put("id", a.id)
        .put("personal", personal(a, viewer)).put("photos", photos(a, viewer)).put("social", social(a))
        .put("relations", JSONObject().put("received", relation(state, a.id, viewer.id)).put("sent", relation(state, viewer.id, a.id))
            .put("matched", state.matched(a.id, viewer.id)))
        .put("verifications", verifications(a))

    /** LegacyPublicProfileDTO: the viewer's side of the relation. */
    fun legacyPublic(state: BackendState, a: Account, viewer: Account): JSONObject {
        val sent = state.swipes[viewer.id to a.id]
        return JSONObject().put("id", a.id).put("personal", personal(a, viewer)).put("photos", photos(a, viewer))
            .put("social", social(a)).put("verifications", verifications(a))
            .put("relation", JSONObject().put("liked", sent?.like == true).put("matched", state.matched(a.id, viewer.id))
                .put("powermessaged", sent?.powerMessage != null))
    }

    /** The legacy UserProfile model. */
    fun user(state: BackendState, a: Account, viewer: Account): JSONObject {
        val received = state.swipes[a.id to viewer.id]
        val sent = state.swipes[viewer.id to a.id]
        fun legacyPhoto(p: Photo) = accessible(a, p, viewer).let { ok ->
            JSONObject().put("id", p.id).put("small", if (ok) p.url else "").put("medium", if (ok) p.url else "")
                .put("large", if (ok) p.url else "").put("is_private", p.isPrivate).put("accessible", ok)
        }
        return JSONObject().put("id", a.id).put("name", a.name ?: "").put("age", nullable(a.age.takeIf { !a.hideAge }))
            .put("distance_km", JSONObject.NULL).put("looking_for_keys", jsonArray(a.lookingFor))
            .put("interests_keys", jsonArray(a.interests)).put("relationship_status", nullable(a.relationship))
            .put("about", nullable(a.about))
            .put("photos", jsonArray(a.photos.filter { !it.album }.map { legacyPhoto(it) }))
            .put("album_photos", jsonArray(a.photos.filter { it.album }.map { legacyPhoto(it).put("caption", it.caption ?: "") }))
            .put("instagram_photos", JSONArray()).put("procentual_match_total", 0)
            .put("profile_details", jsonArray(a.details.keys().asSequence().map { JSONObject().put("title", it).put("value", a.details.get(it).toString()) }.toList()))
            .put("has_access_to_private_photos", viewer.id in a.privateAccess)
            .put("relation", JSONObject().put("likes_me", received?.like == true).put("liked_her", sent?.like == true)
                .put("disliked_her", sent?.like == false).put("unmatched", false).put("matched", state.matched(a.id, viewer.id))
                .put("powerlikes_me", received?.powerMessage != null).put("powerliked_her", sent?.powerMessage != null))
            .put("profile_verified", a.photoVerification == "approved")
    }

    /** MatchDTO / the legacy Match: who the viewer matched with. */
    fun match(a: Account, viewer: Account) = JSONObject().put("id", a.id).put("name", a.name ?: "")
        .put("photos", jsonArray(a.photos.filter { !it.album }.map { photo(a, it, viewer) }))
        .put("has_access_to_private_photos", viewer.id in a.privateAccess)
}
