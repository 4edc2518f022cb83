/*
 * Holds a user record whose fields are all mutable and defaulted, so it can be built empty and
 * filled in later; displayName is read and written under the display_name property key.
 */
package unnamed

import com.selvevan.zoe.model.entity.firebase.FirebasePhoto

data class FirebaseUser(
        var id: Long? = null,
        var admin: Boolean = false,
        var name: String? = null,
        @get:PropertyKey("display_name") @set:PropertyKey("display_name") var displayName: String? = null,
        var thumbnails: FirebasePhoto? = null
)
