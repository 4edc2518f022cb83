package unnamed

/**
 * Holds an offer type, a product id and two integer settings, startAfter and duration, each
 * defaulting to 7.
 */
data class SpecialOffer(
    val type: SpecialOfferType = SpecialOfferTypes.DEFAULT,
    val specialOfferProductId: String,
    val startAfter: Int = 7,
    val duration: Int = 7,
) {
    public override fun hashCode(): Int {
        return (((type.hashCode() * 31 + specialOfferProductId.hashCode()) * 31 + startAfter) * 31 + duration)
    }
}
