/*
 * A promo item whose default uid is one fixed string, shared by every default instance.
 */
package co.telsaren.feature.swiping.model

import com.selbevan.swiping.SwipingItem

data class SwipingPromo(override val uid: String = "PROMO-ID") : SwipingItem.Promo
