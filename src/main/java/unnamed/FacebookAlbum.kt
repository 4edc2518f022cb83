/*
 * Holds an album's id, name and access token; the JSON constructor reads id and name with
 * optString, and photoUrl puts id and token into a Graph picture URL.
 */
package unnamed

import org.json.JSONObject

data class FacebookAlbum(
        val id: String,
        val name: String,
        val token: String
) {
    constructor(json: JSONObject, token: String) : this(json.optString("id"), json.optString("name"), token)

    val photoUrl: String
        get() = "https://graph.facebook.com/$id/picture?type=album&access_token=$token"
}
