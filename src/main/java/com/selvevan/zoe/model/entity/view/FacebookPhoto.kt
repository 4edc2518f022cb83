/*
 * Wraps a photo's source URL; getString throws JSONException when "source" is absent.
 */
package com.selvevan.zoe.model.entity.view

import org.json.JSONObject

data class FacebookPhoto(val url: String) {

    constructor(json: JSONObject) : this(json.getString("source"))
}
