/*
 * Holds an album from a Graph API JSON object, plus the token that builds its picture URL.
 */
package com.selvevan.zoe.model.entity.view

import org.json.JSONObject

data class FacebookAlbum(val id: String, val name: String, val token: String) {

    val photoUrl get() = "https://graph.facebook.com/$id/picture?type=album&access_token=$token"

    constructor(json: JSONObject, token: String) : this(json.optString("id"), json.optString("name"), token)
}
