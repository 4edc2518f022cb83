/*
 * Immutable value pairing an integer discount with a Long expiration.
 */
package co.telsaren.feature.feed

data class DiscountData(
    val discount: Int,
    val expiration: Long
)
