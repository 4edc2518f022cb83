/*
 * Swiping ad placeholder. The uid defaults to the same constant for every ad, while each ad gets a
 * random uuid.
 */
package co.telsaren.feature.swiping.model

import com.selbevan.swiping.SwipingItem
import java.util.UUID

fun getEmptyAd() = SwipingAd()

data class SwipingAd(
    val uuid: UUID = UUID.randomUUID(),
    override val uid: String = "AD-ID"
) : SwipingItem.Ad
