/*
 * Runs a premium purchase screen whose behaviour is driven by the view model's billingMode stream.
 * onCreate either sets up the trial or loads product details and publishes Simple. observeChanges
 * turns each published mode into UI work (progress, paging, dialogs, finishing) or a
 * BillingHandler call. The PremiumListener callbacks send user choices to the view model. A
 * confirm publishes LaunchBillingFlow instead of calling billing directly, so every billing launch
 * goes through the same observer. Policy and terms links open in a Custom Tab, with
 * WebViewActivity as the fallback.
 */
package com.selvevan.zoe.ui.premium

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import com.android.billingclient.api.BillingFlowParams
import com.selvevan.zoe.R
import com.selvevan.zoe.business.BillingHandler
import com.selvevan.zoe.ui.view.WebViewActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ActivityPremiumBinding
import unnamed.AdapterHolder
import unnamed.Analytics
import unnamed.AnalyticsTracker
import unnamed.BaseActivity
import unnamed.NavigationType
import unnamed.PremiumBillingMode
import unnamed.PremiumItem
import unnamed.PremiumListener
import unnamed.PremiumViewModel
import unnamed.PurchaseManager
import unnamed.UserUpDays
import unnamed.exhaustive
import unnamed.getColorIn
import unnamed.observe
import unnamed.openCustomTab
import unnamed.provideBillingClient

class PremiumActivity :
    BaseActivity<PremiumViewModel, ActivityPremiumBinding>(R.layout.activity_premium, NavigationType.up),
    PremiumListener {

    override val adapterHolder = AdapterHolder<PremiumItem>(this) { R.layout.item_premium }

    /**
     * The origin falls back to Profile when the extra is absent. getInt gives 0 when extras exist
     * but the key does not, and the whole value is null when the intent has no extras at all.
     */
    override val viewModel: PremiumViewModel by viewModel(state = {
        bundleOf(
            "premium_origin" to (intent?.extras?.getSerializable(ORIGIN_KEY) ?: Analytics.PremiumOpened.Origin.Profile),
            "banner_position" to intent?.extras?.getInt(BANNER_POSITION, 0)
        )
    })
    private val purchaseManager: PurchaseManager by inject { parametersOf(this@PremiumActivity) }
    val analytics: AnalyticsTracker by inject()
    /**
     * Koin's inject is lazy, so the billing client and its callback are built only when the
     * observer first reaches a mode that touches billingHandler.
     */
    private val billingHandler: BillingHandler by inject {
        parametersOf(
            lifecycle,
            provideBillingClient(this@PremiumActivity, BillingClientCallback(this@PremiumActivity)),
            ActivityRefProvider(this@PremiumActivity)
        )
    }

    override fun onPrivacyPolicyClicked() {
        Analytics.PrivacyPolicyOpened(Analytics.PrivacyPolicyOpened.Origin.Premium).also(analytics::log)
        openWebPage(viewModel.links.privacyPolicy)
    }

    override fun onTermsClicked() {
        analytics.log(Analytics.TermsOpened(Analytics.PrivacyPolicyOpened.Origin.Premium))
        openWebPage(viewModel.links.termsOfUse)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewPagerTabLayout.setupWithViewPager(binding.viewPager)
        // Gold-enabled companies go through trial setup. Any other company loads product details
        // and publishes Simple, which the observer turns into billingHandler.initWithFlow().
        if (viewModel.company.isGoldEnabled()) {
            viewModel.initTrialPeriod()
        } else {
            viewModel.initProductDetails()
            viewModel.billingMode.publish(PremiumBillingMode.Simple)
        }
        val premiumOrigin = viewModel.origin
        analytics.log(Analytics.PremiumOpened(premiumOrigin))
    }

    override fun togglePremium(premiumType: UserUpDays) {
        viewModel.select(premiumType)
    }

    override fun confirmPremiumClicked() {
        viewModel.run {
            // requireNotNull throws IllegalArgumentException if products has not been loaded when
            // a MONTH, QUARTER or YEAR period is selected. Any other period maps to null, and
            // confirming then does nothing.
            val sku = when (selectedPeriod.value) {
                UserUpDays.MONTH -> requireNotNull(products).monthSku
                UserUpDays.QUARTER -> requireNotNull(products).quarterSku
                UserUpDays.YEAR -> requireNotNull(products).yearSku
                else -> null
            }
            // The params are published rather than launched here, so the observer logs the click
            // before calling launchBillingFlow.
            sku?.let {
                BillingFlowParams.newBuilder()
                    .setSkuDetails(it)
                    .build()
                    .also { params -> billingMode.publish(PremiumBillingMode.LaunchBillingFlow(params)) }
            }
        }
    }

    override fun observeChanges() {
        observe(this@PremiumActivity, viewModel.billingMode) { mode ->
            when (mode) {
                is PremiumBillingMode.Loading ->
                    showProgress(mode.message)
                is PremiumBillingMode.Page -> {
                    // Pending binding changes are applied first, so the pager's content is current
                    // before the page switches to mode.position.
                    binding.executePendingBindings()
                    binding.viewPager.currentItem = mode.position
                }
                is PremiumBillingMode.Result -> {
                    hideProgress()
                    purchaseManager.flatResponse(mode.result)
                }
                is PremiumBillingMode.Finished -> {
                    showToast(mode.message)
                    finish()
                }
                is PremiumBillingMode.Dialog -> {
                    hideProgress()
                    showDialog(mode.message)
                }
                is PremiumBillingMode.Purchased -> {
                    hideProgress()
                    // Only this path reports RESULT_OK to the caller. Finished closes the screen
                    // after a toast and sets no result.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is PremiumBillingMode.Simple ->
                    billingHandler.initWithFlow()
                is PremiumBillingMode.BuyTrial -> {
                    // For a trial purchase, the state-change listener is set up before the
                    // purchase-update handler, in that order.
                    billingHandler.initWithStateChangeListener(mode.stateListener, mode.period, mode.trialProductId)
                    billingHandler.initWithPurchaseUpdate(mode.purchaseToken, mode.productId)
                }
                is PremiumBillingMode.LaunchBillingFlow -> {
                    // The current pager page index is logged as text, so page 2 is logged as "2".
                    analytics.log(Analytics.PurchaseClicked(binding.viewPager.currentItem.toString()))
                    billingHandler.launchBillingFlow(this@PremiumActivity, mode.params)
                }
            }.exhaustive
        }
    }

    /**
     * The toolbar takes its colour from the theme's colorBackground attribute. The trailing lambda
     * starts WebViewActivity with the same url, and openCustomTab decides when that lambda runs.
     */
    fun openWebPage(url: String) {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(getColorIn(android.R.attr.colorBackground))
            .setShowTitle(true)
            .build()
        openCustomTab(this,
            customTabsIntent,
            url) {
            startActivity(WebViewActivity.createIntent(this, url))
        }
    }

    companion object {
        private const val ORIGIN_KEY = "extra_origin"
        private const val BANNER_POSITION = "extra_banner_position"
        /**
         * The extras written here are read back under the same keys by the viewModel state bundle
         * above.
         */
        fun createIntent(context: Context, origin: Analytics.PremiumOpened.Origin, bannerPosition: Int) =
            Intent(context, PremiumActivity::class.java).apply {
                putExtra(ORIGIN_KEY, origin)
                putExtra(BANNER_POSITION, bannerPosition)
            }
    }
}
