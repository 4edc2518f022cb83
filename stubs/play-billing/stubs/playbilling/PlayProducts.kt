// Part of the Play Billing stand-in (stubs/play-billing): the store's shipped product list, with the products the app
// names (its subscription product ids, dynamic pricing's ones among them, and the boost's one-time product) and their
// prices, as product details JSON.
package stubs.playbilling

import org.json.JSONArray
import org.json.JSONObject
import java.text.NumberFormat
import java.util.Currency

internal class PlayProducts(val id: String, val type: String, val title: String, vararg val plans: Plan) {
    /**
     * A subscription's base plan (its id is also its offer tag) and period, or a one-time product's price (no plan); with
     * an offer tag, an offer on that base plan: its first period at this price, then the base plan's price.
     */
    class Plan(val basePlanId: String, val billingPeriod: String, val priceMicros: Long, val offerTag: String? = null)

    private fun price(micros: Long) = JSONObject().put("priceAmountMicros", micros).put("priceCurrencyCode", CURRENCY)
        .put("formattedPrice", NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(CURRENCY) }.format(micros / 1_000_000.0))

    fun json(): String = JSONObject().put("productId", id).put("type", type).put("title", title).put("name", title)
        .put("description", "").put("skuDetailsToken", "details-$id").apply {
            if (type == "subs") put("subscriptionOfferDetails", JSONArray(plans.map { plan ->
                val base = plans.first { it.basePlanId == plan.basePlanId && it.offerTag == null }
                val phases = listOfNotNull(plan.offerTag?.let { price(plan.priceMicros).put("billingPeriod", plan.billingPeriod).put("recurrenceMode", 2).put("billingCycleCount", 1) },
                    price(base.priceMicros).put("billingPeriod", plan.billingPeriod).put("recurrenceMode", 1).put("billingCycleCount", 0))
                JSONObject().put("basePlanId", plan.basePlanId).put("offerIdToken", listOfNotNull(id, plan.basePlanId, plan.offerTag).joinToString(":"))
                    .put("offerTags", JSONArray(listOf(plan.offerTag ?: plan.basePlanId))).apply { plan.offerTag?.let { put("offerId", it) } }
                    .put("pricingPhases", JSONArray(phases))
            }))
            else put("oneTimePurchaseOfferDetails", price(plans.single().priceMicros))
        }.toString()

    companion object {
        const val CURRENCY = "EUR"
        private val premium = PlayProducts("co.telsaren.premium.v1", "subs", "Premium",
            Plan("weekly", "P1W", 2_990_000), Plan("monthly", "P1M", 9_990_000), Plan("quarterly", "P3M", 24_990_000), Plan("yearly", "P1Y", 59_990_000),
            Plan("monthly", "P1M", 4_990_000, offerTag = "discount50"))
        val all = listOf(
            premium,
            PlayProducts("co.telsaren.premium.monthly.discount.33", "subs", "Premium", Plan("monthly", "P1M", 6_690_000)),
            PlayProducts("co.telsaren.elite.v1", "subs", "Elite", Plan("monthly", "P1M", 19_990_000)),
            PlayProducts("boost", "inapp", "Boost", Plan("", "", 3_990_000)),
        ) + (25..200 step 25).map { group ->
            // Dynamic pricing's product for each of the app's pricing groups: the premium plans at that percent of their
            // price (one that ends in .99 still does).
            PlayProducts("co.telsaren.premium.dynamic.$group", "subs", "Premium",
                *premium.plans.map { Plan(it.basePlanId, it.billingPeriod, (it.priceMicros + 10_000) * group / 100 - 10_000, it.offerTag) }.toTypedArray())
        }
    }
}
