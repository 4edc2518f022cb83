/*
 * Holds an optional image URL and blur hash, plus a user type defaulting to FreeUser.
 */
package co.telsaren.feature.swiping

import com.selbevan.core.model.UserType

data class LoadingState(
    val imageUrl: String? = null,
    val blurHash: String? = null,
    val userType: UserType = UserType.FreeUser
)
