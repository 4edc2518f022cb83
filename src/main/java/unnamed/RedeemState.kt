/*
 * Mutable holder of a paid count and a free-redeemed string, annotated with a96 names.
 */
package unnamed

class RedeemState(
    @get:a96("paid_count") @set:a96("paid_count") var paidCount: Int = 0,
    @get:a96("free_redeemed") @set:a96("free_redeemed") var freeRedeemed: String = ""
)
