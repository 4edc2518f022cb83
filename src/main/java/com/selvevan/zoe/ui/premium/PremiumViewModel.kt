/*
 * Drives the premium subscription screen: it checks with the backend whether the user already has
 * premium, asks the UI to load subscription details through billing, fills the price, total and
 * discount labels, and sends completed purchases to the backend for confirmation. refreshData is a
 * staged loader keyed on two cached fields. While skuIds is null it queries the repository; while
 * skuResponse is null it asks the UI to query billing; once both are set it builds the pages and
 * labels, and each stage calls refreshData again on success so the next stage runs. Screen-wide
 * state goes through stateController, while one-off actions such as progress, snackbars, page
 * switches and closing go through the event stream. Purchases from purchasesListener and from the
 * billing result both end in sendPurchase, which sets the premium preference only when the backend
 * reports the purchase active.
 */
package com.selvevan.zoe.ui.premium

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.selvevan.zoe.R
import com.selvevan.zoe.business.DateFormat
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.repository.PremiumRepository
import com.selvevan.core.ApplicationProperties
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.ResourceProvider
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.PremiumPurchaseRequest
import com.selvevan.zoe.model.entity.api.PremiumPurchaseResponse
import com.selvevan.zoe.model.entity.api.PremiumResponse
import com.selvevan.zoe.model.entity.api.PremiumSkuResponse
import com.selvevan.zoe.model.entity.api.SkuIds
import com.selvevan.zoe.model.entity.api.ZoeApiError
import com.selvevan.zoe.model.entity.factory.toSkuIds
import com.selvevan.zoe.model.entity.view.PremiumItemView
import com.selvevan.zoe.model.enums.PremiumItem
import com.selvevan.zoe.model.enums.PremiumOpenedFrom
import com.selvevan.zoe.model.enums.PremiumType
import com.selvevan.zoe.ui.base.ZoeViewModel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import strv.ktools.EventLiveData

class PremiumViewModel(
    savedStateHandle: SavedStateHandle,
    private val premiumRepository: PremiumRepository,
    private val dateFormat: DateFormat,
    private val resources: ResourceProvider,
    private val preferences: Preferences,
    private val applicationProperties: ApplicationProperties,
    private val eventTracker: EventTracker
) : ZoeViewModel() {

    /**
     * A missing value and 0 both make init fall back to openedFrom.feature; any other value must
     * be a valid PremiumItem index or init throws.
     */
    private val position = savedStateHandle.get<Int>("banner_position") ?: 0
    /**
     * Required argument: construction fails with IllegalArgumentException when the saved state
     * lacks it.
     */
    val openedFrom: PremiumOpenedFrom = requireNotNull(savedStateHandle.get("opened_from"))

    val event = EventLiveData<PremiumEvent>()

    /**
     * A retry resumes at the first stage whose cache is still empty, so after a billing failure
     * the premium status is not fetched again.
     */
    val refreshListener = View.OnClickListener { refreshData() }

    /**
     * The selected plan starts on the yearly one.
     */
    val selectedPremiumType = mutableLiveDataOf(PremiumType.FULL_YEAR)

    val monthPriceTitle = mutableLiveDataOf("")
    val quarterYearPriceTitle = mutableLiveDataOf("")
    val yearPriceTitle = mutableLiveDataOf("")
    val monthTotalPriceTitle = mutableLiveDataOf("")
    val quarterYearTotalPriceTitle = mutableLiveDataOf("")
    val yearTotalPriceTitle = mutableLiveDataOf("")
    /**
     * Filled as "-N%" strings in the last refreshData stage by comparing each plan with the
     * monthly one.
     */
    val quarterDiscount = mutableLiveDataOf("")
    val yearDiscount = mutableLiveDataOf("")

    /**
     * Set by the first refreshData stage and kept afterwards; together with skuResponse it decides
     * which stage runs next.
     */
    private var skuIds: SkuIds? = null
    /**
     * Set only when billing reports success with a PremiumSkuResponse.
     */
    private var skuResponse: PremiumSkuResponse? = null

    /**
     * The two labels differ only in the flag passed to format, and the total one is also wrapped
     * in the premium_price_total template.
     */
    private fun getFormattedPriceLabel(details: SkuDetails) = format(details, true)
    private fun getFormattedTotalPriceLabel(details: SkuDetails) =
        resources.stringf[R.string.premium_price_total](format(details, false))

    private fun publishAlreadyPremium() {
        event.publish(PremiumEvent.AlreadyHavePremium(resources.string[R.string.already_have_premium]))
    }

    /**
     * Replaces the whole screen with a generic error state, unlike publishErrorSnackbar, which
     * leaves the content visible.
     */
    private fun publishError() {
        stateController.postValue(
            errorState(
                ZoeApiError.UnknownError(
                    resources.string[R.string.error_message]
                )
            )
        )
    }

    private fun publishLoading() {
        stateController.postValue(State.Loading)
    }

    private fun publishErrorSnackbar() {
        event.publish(PremiumEvent.Snackbar(resources.string[R.string.error_message]))
    }

    private fun sendPurchase(purchaseToken: String, skuId: String) {
        // The progress event is published before the request starts, so it shows while the backend
        // confirms the token.
        event.publish(PremiumEvent.ShowProgress(resources.string[R.string.please_wait]))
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
                    // A null body or an inactive purchase counts as failure and only shows a
                    // snackbar; the premium flag stays unchanged.
                    val purchase = state.responseData as PremiumPurchaseResponse?
                    if (purchase != null && purchase.active) {
                        eventTracker.purchaseConfirmed(true)

                        // The local flag is set before Close, so whatever screen appears next
                        // already reads the user as premium.
                        preferences.premium = true
                        event.publish(PremiumEvent.Close)
                    } else {
                        publishErrorSnackbar()
                    }
                }
                // Any state other than Success or Error passes through without effect.
                if (state is State.Error) {
                    val error = state.zoeApiError
                    eventTracker.purchaseConfirmed(false)
                    event.publish(PremiumEvent.ApiError(error))
                }
            }
        }
    }

    val premiumItems = MutableLiveData<List<PremiumItemView>>()

    /**
     * The feature page to show; set in init, updated by pageChangedListener and read when
     * refreshData reaches its last stage.
     */
    var selectedFeature: PremiumItem

    init {
        selectedFeature = if (position != 0) {
            PremiumItem.values()[position]
        } else {
            openedFrom.feature
        }
    }

    val pageChangedListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // Pager positions match PremiumItem ordinals because premiumItems is built from
            // PremiumItem.values() in order.
            selectedFeature = PremiumItem.values()[position]
        }
    }

    /**
     * Each purchase is confirmed by its own sendPurchase call; a successful empty list does
     * nothing.
     */
    val purchasesListener: (List<Purchase>, Boolean) -> Unit = { purchases, success ->
        if (success) {
            purchases.forEach { item ->
                sendPurchase(item.purchaseToken, item.sku)
            }
        } else {
            publishErrorSnackbar()
        }
    }

    fun refreshData() {
        when {
            skuIds == null -> {
                publishLoading()
                launch {
                    produceState { premiumRepository.getPremium() }.consumeEach { state ->
                        if (state is State.Success) {
                            // For an active subscription the expiration is stored in epoch
                            // milliseconds, or -1 when the date cannot be parsed, and the loader
                            // stops here.
                            val premium = state.responseData as PremiumResponse?
                            if (premium != null && premium.isPremium) {
                                preferences.premium = true
                                preferences.premiumExpiration =
                                    dateFormat.stringToDate(premium.expirationDate)?.time ?: -1L
                                publishAlreadyPremium()
                            } else {
                                // Otherwise the product ids come from the response, and the
                                // recursive call moves on to the billing stage.
                                skuIds = premium.toSkuIds(applicationProperties)
                                refreshData()
                            }
                        }
                        if (state is State.Error) {
                            val error = state.zoeApiError
                            // A frozen user's error still carries premium data: the premium flag
                            // is recorded when it is active, and the loader continues to the
                            // billing stage in either case.
                            if (error is ZoeApiError.FrozenUser) {
                                val premium = error.premium
                                if (premium != null && premium.isPremium) {
                                    preferences.premium = true
                                    preferences.premiumExpiration =
                                        dateFormat.stringToDate(error.premium.expirationDate)?.time ?: -1L
                                    publishAlreadyPremium()
                                }

                                skuIds = error.premium.toSkuIds(applicationProperties)
                                refreshData()
                            } else {
                                // Other errors go to the screen state unchanged.
                                stateController.postValue(state)
                            }
                        }
                    }
                }
            }
            skuResponse == null -> {
                publishLoading()
                // skuIds is non-null here because the first branch handles the null case.
                val list = requireNotNull(skuIds?.toList())

                val params = SkuDetailsParams.newBuilder().apply {
                    setSkusList(list)
                    setType(BillingClient.SkuType.SUBS)
                }.build()

                val productId = requireNotNull(skuIds)

                // The event carries the query params and two callbacks: the first sends already
                // owned purchases to the backend, and the trailing one receives the product
                // details.
                event.publish(
                    PremiumEvent.LoadBillingData(
                        BillingClient.SkuType.SUBS,
                        { result ->
                            result?.purchasesList?.forEach { purchase ->
                                sendPurchase(purchase.purchaseToken, purchase.sku)
                            }
                        },
                        params,
                        productId
                    ) { sku, success ->
                        if (sku is PremiumSkuResponse && success) {
                            // Storing the details before recursing makes the next call take the
                            // final branch.
                            skuResponse = sku
                            refreshData()
                        } else {
                            // Any other result, including a failed query, replaces the screen with
                            // the generic error.
                            publishError()
                        }
                    })
            }
            else -> {
                premiumItems.postValue(PremiumItem.values().map {
                    PremiumItemView(
                        resources.string[it.title],
                        resources.string[it.description],
                        it.image
                    )
                })

                // Restores the selected feature page by ordinal, which matches the page order
                // built just above.
                event.publish(PremiumEvent.ShowPage(selectedFeature.ordinal))

                skuResponse?.let { response ->
                    monthPriceTitle.value = getFormattedPriceLabel(response.monthSku)
                    quarterYearPriceTitle.value = getFormattedPriceLabel(response.quarterSku)
                    yearPriceTitle.value = getFormattedPriceLabel(response.yearSku)

                    monthTotalPriceTitle.value = getFormattedTotalPriceLabel(response.monthSku)
                    quarterYearTotalPriceTitle.value =
                        getFormattedTotalPriceLabel(response.quarterSku)
                    yearTotalPriceTitle.value = getFormattedTotalPriceLabel(response.yearSku)
                }

                // If discount yields 20, for example, the label reads "-20%".
                skuResponse?.let { response ->
                    yearDiscount.value = "-" + discount(response.yearSku, response.monthSku) + "%"
                    quarterDiscount.value =
                        "-" + discount(response.quarterSku, response.monthSku) + "%"
                }

                // Posted last, after every label has been set.
                stateController.postValue(State.Success(Any()))
            }
        }
    }
}
