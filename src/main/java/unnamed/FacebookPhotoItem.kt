/*
 * Holds one photo URL read from the "source" field of a JSON object; getString throws
 * JSONException when that field is missing.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

data class FacebookPhotoItem(
    val url: String
) {

    @Throws(JSONException::class)
    constructor(jsonObject: JSONObject) : this(jsonObject.getString("source"))

    override fun toString(): String = "FacebookPhoto(url=$url)"
}
