/*
 * Admirer data for two screens: a paywall form that adds two side-photo blur hashes and the like
 * count, and a conversations form that adds a photo URL.
 */
package co.telsaren.core.session.model

interface Admirer {
    val name: String
    val photoBlurHash: String?

    data class Paywall(
        override val name: String,
        override val photoBlurHash: String?,
        val leftAdditionalPhoto: String?,
        val rightAdditionalPhoto: String?,
        val likesCount: Int
    ) : Admirer

    data class Conversations(
        override val name: String,
        override val photoBlurHash: String?,
        val photoUrl: String?
    ) : Admirer
}
