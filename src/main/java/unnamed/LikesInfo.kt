/*
 * Gson model that binds the likes_count JSON field to a nullable count.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LikesInfo(
    @get:SerializedName("likes_count")
    @set:SerializedName("likes_count")
    var likesCount: Int? = null,
)
