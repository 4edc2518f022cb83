/*
 * Drives a special-offer subscription screen by running `refreshData` as a staged loop. The first
 * stage fetches premium status to derive `skuIds`. The next publishes a `LoadBillingData` event so
 * the view queries billing details. The last fills the LiveData labels from the returned SKU
 * response according to the offer's pricing type. Each stage stores its result in `skuIds` or
 * `skuResponse` and calls `refreshData` again, so the method resumes at the first missing piece.
 * Purchases reported to `purchasesListener` or the billing callback go to `sendPurchase`, which
 * marks the user premium and closes the screen when the backend reports an active subscription.
 */
package com.selvevan.zoe.ui.premium

import androidx.lifecycle.SavedStateHandle
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.selvevan.zoe.R
import com.selvevan.zoe.business.DateFormat
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.repository.PremiumRepository
import com.selvevan.zoe.business.repository.SpecialOfferRepository
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.PremiumPurchaseRequest
import com.selvevan.zoe.model.entity.api.SkuIds
import com.selvevan.zoe.model.entity.api.SpecialOfferSkuResponse
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.entity.factory.toSkuIds
import com.selvevan.zoe.model.entity.firebase.remoteconfiig.SpecialOffer
import com.selvevan.zoe.model.enums.SpecialOfferPricingType
import com.selvevan.zoe.model.enums.SpecialOfferType
import com.selvevan.zoe.model.enums.SubscriptionPeriod
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData

class SpecialOfferViewModel(
    savedStateHandle: SavedStateHandle,
    specialOfferRepository: SpecialOfferRepository,
    private val premiumRepository: PremiumRepository,
    private val resources: ResourceProvider,
    private val preferences: Preferences,
    private val applicationProperties: ApplicationProperties,
    private val dateFormat: DateFormat,
    private val eventTracker: EventTracker
) : ZoeViewModel() {

    /**
     * One-off actions for the view (snackbars, progress, billing requests, closing), as opposed to
     * screen state, which goes through `stateController`.
     */
    val event = EventLiveData<SpecialOfferEvent>()

    /**
     * Null until premium status has been fetched; while null, `refreshData` starts from the
     * premium request.
     */
    var skuIds: SkuIds? = null

    /**
     * Null until the billing query succeeds; once set, `refreshData` skips straight to filling the
     * labels.
     */
    var skuResponse: SpecialOfferSkuResponse? = null

    /**
     * Chosen once at construction from the "pricing_type" saved-state argument, so every branch
     * below uses the same offer for the lifetime of the view model.
     */
    private val specialOffer: SpecialOffer = specialOfferRepository.getSpecialOffer(savedStateHandle.get<SpecialOfferPricingType>("pricing_type"))

    val specialOfferTitle = specialOffer.type.getTitle(resources)

    val specialOfferInfo = mutableLiveDataOf("")

    val priceTitle = mutableLiveDataOf("")

    val originalPriceTitle = mutableLiveDataOf("")

    /**
     * Whole percent; only the `INTRODUCTORY` and `NORMAL`/`PROMO` branches set it, so it stays 0
     * for `FREE_TRIAL`.
     */
    val discountPercent = mutableLiveDataOf(0L)

    /**
     * Only the `NORMAL`/`PROMO` branch fills this.
     */
    val discountPricePeriod = mutableLiveDataOf("")

    val buttonTitle = mutableLiveDataOf("")

    /**
     * Only the `FREE_TRIAL` branch fills this.
     */
    val specialOfferTrialTitle = mutableLiveDataOf("")

    val isValentine = specialOffer.type == SpecialOfferType.VALENTINE

    /**
     * Each reported purchase is sent to the backend separately; an unsuccessful billing flow sends
     * nothing and only shows the generic error snackbar.
     */
    val purchasesListener: (List<Purchase>, Boolean) -> Unit = { purchases, success ->
        if (success)
            purchases.forEach { purchase ->
                sendPurchase(purchase.purchaseToken, purchase.sku)
            }
        else
            publishErrorSnackbar()
    }

    private fun publishErrorSnackbar() {
        event.publish(SpecialOfferEvent.Snackbar(resources.getString().get(R.string.error_message)))
    }

    /**
     * Shows a progress message first, then posts package name, SKU and token to the backend. A
     * success counts only when the response is non-null and active; a success without an active
     * subscription shows the error snackbar, and an API error is tracked as an unconfirmed
     * purchase.
     */
    private fun sendPurchase(purchaseToken: String, skuId: String) {
        event.publish(SpecialOfferEvent.ShowProgress(resources.getString().get(R.string.please_wait)))
        launch {
            produceState {
                premiumRepository.sendPurchase(
                    PremiumPurchaseRequest(
                        applicationProperties.packageName,
                        skuId,
                        purchaseToken
                    )
                )
            }.consumeEach { state ->
                if (state is State.Success) {
                    val response = state.responseData
                    if (response != null && response.active) {
                        eventTracker.purchaseConfirmed(true)
                        // Price is converted from micros to major units, e.g. 4990000 / 1000000 =
                        // 4.99; if `skuResponse` was never loaded, 0 and "undefined" are tracked
                        // instead.
                        eventTracker.specialOfferPurchased(
                            specialOffer.type,
                            specialOffer.pricingType,
                            specialOffer.sku,
                            skuResponse?.specialOfferSku?.priceAmountMicros?.div(1000000f) ?: 0f,
                            skuResponse?.specialOfferSku?.priceCurrencyCode ?: "undefined"
                        )
                        // Premium is stored before `Close` is published, so whatever the screen
                        // returns to already sees the premium flag.
                        preferences.premium = true
                        event.publish(SpecialOfferEvent.Close)
                    } else
                        publishErrorSnackbar()
                }
                if (state is State.Error) {
                    eventTracker.purchaseConfirmed(false)
                    event.publish(SpecialOfferEvent.ApiError(state.zoeApiError))
                }
            }
        }
    }

    fun getFormattedPriceLabel(details: SkuDetails) = details.format(true)

    fun publishAlreadyPremium() {
        event.publish(SpecialOfferEvent.AlreadyHavePremium(resources.getString().get(R.string.already_have_premium)))
    }

    /**
     * Used when the billing query fails; it posts an `UnknownError` state with the generic message
     * rather than a snackbar.
     */
    fun publishError() {
        stateController.postValue(errorState(ZoeApiError.UnknownError(resources.getString().get(R.string.error_message))))
    }

    fun publishLoading() {
        stateController.postValue(State.Loading)
    }

    // Maps an ISO 8601 billing period such as "P1M" or "P1Y" to a subscription period
    private fun String.subscriptionPeriodOf() = try {
        // All digits are joined into one number, so "P3M" gives 3, and a string with no digits
        // throws `NumberFormatException`, caught below as `OTHER`. The unit is what remains after
        // removing each digit and any P before it: "P3M" → "M" → `QUARTERLY`, "P12M" → "M" with 12
        // → `OTHER`. A compound value such as "P1Y6M" leaves "YM" and also maps to `OTHER`.
        val value = replace("[^0-9]".toRegex(), "").toInt()
        when (replace("P*[0-9]".toRegex(), "")) {
            "W" -> SubscriptionPeriod.WEEKLY
            "M" -> {
                when (value) {
                    1 -> SubscriptionPeriod.MONTHLY
                    3 -> SubscriptionPeriod.QUARTERLY
                    6 -> SubscriptionPeriod.HALF_YEARLY
                    else -> SubscriptionPeriod.OTHER
                }
            }
            "Y" -> SubscriptionPeriod.YEARLY
            else -> SubscriptionPeriod.OTHER
        }
    } catch (exception: NumberFormatException) {
        exception.printStackTrace()
        SubscriptionPeriod.OTHER
    }

    // Converts an ISO 8601 trial period into an approximate number of days
    private fun String.trialDays() = try {
        // Months count as 30 days and years as 365, e.g. "P2W" → 2 × 7 = 14 and "P1M" → 30; a "D"
        // unit matches no case, so "P3D" stays 3.
        var days = replace("[^0-9]".toRegex(), "").toInt()
        when (replace("P*[0-9]".toRegex(), "")) {
            "M" -> days *= 30
            "W" -> days *= 7
            "Y" -> days *= 365
        }
        days
    } catch (exception: NumberFormatException) {
        exception.printStackTrace()
        0
    }

    /**
     * Three stages, each re-entering this method once its data arrives: no `skuIds` means fetch
     * premium status, no `skuResponse` means request billing details, and both present means fill
     * the labels and post success.
     */
    fun refreshData() {
        // Local copies of the mutable properties let the null checks smart-cast.
        val skuIds = skuIds
        if (skuIds == null) {
            publishLoading()
            launch {
                produceState { premiumRepository.getPremium() }.consumeEach { state ->
                    if (state is State.Success) {
                        val premium = state.responseData
                        if (premium != null && premium.isPremium) {
                            preferences.premium = true
                            // Expiration is stored as epoch milliseconds, or -1 when the date
                            // cannot be parsed.
                            preferences.premiumExpiration = dateFormat.stringToDate(premium.expirationDate)?.time ?: -1L
                            publishAlreadyPremium()
                        } else {
                            // Reached both for a non-premium user and for a null response, which
                            // is passed to `toSkuIds` as is; the recursive call then takes the
                            // billing branch.
                            this@SpecialOfferViewModel.skuIds = premium.toSkuIds(applicationProperties, specialOffer)
                            refreshData()
                        }
                    }
                    // Only `FrozenUser` continues the flow; any other error is forwarded to
                    // `stateController` as it is.
                    if (state is State.Error) {
                        val error = state.zoeApiError
                        // A frozen user still carries premium data. Unlike the success branch,
                        // `skuIds` are derived and `refreshData` runs again even after
                        // already-premium has been published.
                        if (error is ZoeApiError.FrozenUser) {
                            val premium = error.premium
                            if (premium != null && premium.isPremium) {
                                preferences.premium = true
                                preferences.premiumExpiration = dateFormat.stringToDate(premium.expirationDate)?.time ?: -1L
                                publishAlreadyPremium()
                            }
                            this@SpecialOfferViewModel.skuIds = error.premium.toSkuIds(applicationProperties, specialOffer)
                            refreshData()
                        } else
                            stateController.postValue(state)
                    }
                }
            }
        } else {
            val skuResponse = skuResponse
            if (skuResponse == null) {
                publishLoading()
                // The query covers only the subscription SKUs returned by `specialOfferList` for
                // this offer's SKU; `requireNotNull` throws `IllegalArgumentException` if that
                // list is null.
                val skuDetailsParams = SkuDetailsParams.newBuilder()
                    .setSkusList(requireNotNull(skuIds.specialOfferList(specialOffer.sku)))
                    .setType(BillingClient.SkuType.SUBS)
                    .build()
                // The view runs the billing calls. The first lambda sends any existing purchases
                // to the backend, and the trailing callback stores a successful
                // `SpecialOfferSkuResponse` and re-enters this method. Any other result or failure
                // posts the error state.
                event.publish(
                    SpecialOfferEvent.LoadBillingData(
                        BillingClient.SkuType.SUBS,
                        { result: Purchase.PurchasesResult? ->
                            result?.purchasesList?.forEach { purchase ->
                                sendPurchase(purchase.purchaseToken, purchase.sku)
                            }
                        },
                        skuDetailsParams,
                        skuIds
                    ) { result, success ->
                        if (result is SpecialOfferSkuResponse && success) {
                            this@SpecialOfferViewModel.skuResponse = result
                            refreshData()
                        } else
                            publishError()
                    }
                )
                // Returning here keeps the labels untouched until the billing callback supplies
                // the response.
                return
            }

            // Each pricing type fills a different subset of the LiveData fields; fields a branch
            // does not set keep their initial empty or zero values.
            when (specialOffer.pricingType) {
                SpecialOfferPricingType.FREE_TRIAL -> {
                    // The trial length in days feeds both the trial title and the price title.
                    specialOfferTrialTitle.value =
                        resources.getStringf().get(R.string.special_offer_trial_title).invoke(
                            skuResponse.specialOfferSku.freeTrialPeriod.trialDays()
                        )
                    specialOfferInfo.value =
                        resources.getString().get(R.string.special_offer_trial_info)
                    priceTitle.value =
                        resources.getStringf().get(R.string.special_offer_trial_days)
                            .invoke(skuResponse.specialOfferSku.freeTrialPeriod.trialDays())
                    originalPriceTitle.value =
                        resources.getStringf()
                            .get(R.string.special_offer_intro_trial_original_price_per_period)
                            .invoke(
                                getFormattedPriceLabel(skuResponse.specialOfferSku),
                                skuResponse.originalSku
                                    .subscriptionPeriod
                                    .subscriptionPeriodOf()
                                    .get(resources)
                            )
                    buttonTitle.value =
                        resources.getString().get(R.string.special_offer_trial_purchase)
                }
                SpecialOfferPricingType.INTRODUCTORY -> {
                    val introPeriod =
                        skuResponse.specialOfferSku
                            .subscriptionPeriod
                            .subscriptionPeriodOf()
                    // A non-numeric cycle count falls back to a single cycle.
                    val introPeriodCycles = try {
                        skuResponse.specialOfferSku.introductoryPriceCycles.toInt()
                    } catch (exception: NumberFormatException) {
                        exception.printStackTrace()
                        1
                    }
                    // The plural form and its argument use the same number, e.g. a weekly intro
                    // price over 3 cycles yields the week plural with 3.
                    specialOfferInfo.value = when (introPeriod) {
                        SubscriptionPeriod.WEEKLY -> {
                            resources.getQuantityString().get(R.plurals.special_offer_intro_info_week).invoke(
                                introPeriodCycles, introPeriodCycles
                            )
                        }
                        // For month-based periods, `introPeriod.months` is multiplied by the cycle
                        // count, and the product is passed as both the quantity and the format
                        // argument.
                        SubscriptionPeriod.MONTHLY, SubscriptionPeriod.QUARTERLY, SubscriptionPeriod.HALF_YEARLY -> {
                            resources.getQuantityString().get(R.plurals.special_offer_intro_info_month).invoke(
                                introPeriod.months * introPeriodCycles,
                                introPeriod.months * introPeriodCycles,
                            )
                        }
                        SubscriptionPeriod.YEARLY -> {
                            resources.getQuantityString().get(R.plurals.special_offer_intro_info_year).invoke(
                                introPeriodCycles, introPeriodCycles
                            )
                        }
                        // An unrecognised billing period leaves the info text empty.
                        SubscriptionPeriod.OTHER -> ""
                    }
                    priceTitle.value = skuResponse.specialOfferSku.introductoryPrice
                    originalPriceTitle.value =
                        resources.getStringf()
                            .get(R.string.special_offer_intro_trial_original_price_per_period)
                            .invoke(
                                getFormattedPriceLabel(skuResponse.specialOfferSku),
                                skuResponse.originalSku
                                    .subscriptionPeriod
                                    .subscriptionPeriodOf()
                                    .get(resources)
                            )
                    // Long integer arithmetic on micros truncates before subtracting, e.g. intro
                    // 1990000 and price 4990000 give 199000000 / 4990000 = 39, so the discount is
                    // 61.
                    discountPercent.value = 100 - skuResponse.specialOfferSku.introductoryPriceAmountMicros * 100 / skuResponse.specialOfferSku.priceAmountMicros
                    // Reads back the value just set; `?: 0L` only satisfies the nullable LiveData
                    // type.
                    buttonTitle.value = resources.getStringf()
                        .get(R.string.special_offer_intro_purchase)
                        .invoke(
                            discountPercent.value ?: 0L
                        )
                }
                SpecialOfferPricingType.NORMAL, SpecialOfferPricingType.PROMO -> {
                    specialOfferInfo.value =
                        resources.getString().get(R.string.special_offer_info)
                    // Here the displayed price is the special-offer SKU's own price, while the
                    // original SKU supplies the crossed-out price and its period.
                    priceTitle.value = getFormattedPriceLabel(skuResponse.specialOfferSku)
                    discountPricePeriod.value =
                        skuResponse.specialOfferSku
                            .subscriptionPeriod
                            .subscriptionPeriodOf()
                            .get(resources)
                    originalPriceTitle.value =
                        resources.getStringf()
                            .get(R.string.special_offer_original_price_per_period)
                            .invoke(
                                getFormattedPriceLabel(skuResponse.originalSku),
                                skuResponse.originalSku
                                    .subscriptionPeriod
                                    .subscriptionPeriodOf()
                                    .get(resources)
                            )
                    discountPercent.value = discount(skuResponse.specialOfferSku, skuResponse.originalSku)
                    buttonTitle.value =
                        resources.getStringf().get(R.string.special_offer_purchase)
                            .invoke(discountPercent.value ?: 0L)
                }
            }
            // Success is posted only after every label for the chosen pricing type has been
            // assigned, so the view never shows partially filled content.
            stateController.postValue(State.Success(Any()))
        }
    }
}
