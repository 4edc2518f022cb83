/*
 * Holds the display data for one profile in the swiping list, as a SwipingItem.Profile.
 */
package co.telsaren.feature.swiping.model

import com.selbevan.core.model.ProfilePhoto
import com.selbevan.core.model.Relation
import com.selbevan.core.model.UserId
import com.selbevan.swiping.SwipingItem

/**
 * uid defaults to id.value's toString, so profiles with equal ids share a uid.
 */
data class SwipingProfile(
    val id: UserId,
    val name: String,
    val age: Int?,
    val isVerified: Boolean,
    val bio: String?,
    val distance: Int?,
    val interests: List<String>,
    val lookingFor: List<String>,
    val sexuality: String?,
    val photos: List<ProfilePhoto>,
    val receivedRelation: Relation,
    override val uid: String = id.value.toString(),
) : SwipingItem.Profile
