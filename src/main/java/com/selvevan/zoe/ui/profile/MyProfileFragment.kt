/*
 * Renders the user's own profile screen and sends its taps on to other activities. onViewCreated
 * starts the load, and observe reacts to each profileData state in turn. It pushes the photo URL,
 * name and completeness into view-model fields, builds a premium carousel for non-premium users,
 * composes a special-offer banner title from the offer's pricing type and animates a completeness
 * indicator. A separate events stream carries carousel selection, carousel clicks and API errors
 * back into this fragment, so fragment and view model talk through posted fields and publish/bind
 * pairs. The MyProfileView overrides launch the preferences, photos, detail, special offer and
 * completeness screens.
 */
package com.selvevan.zoe.ui.profile

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.vectordrawable.graphics.drawable.SeekableAnimatedVectorDrawable
import com.selvevan.zoe.R
import com.selvevan.zoe.business.logger.RemoteLogger
import com.selvevan.zoe.databinding.FragmentProfileBinding
import com.selvevan.zoe.model.ErrorDelegate
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.api.SubscriptionPeriodDto
import com.selvevan.zoe.model.entity.firebase.remoteconfiig.SpecialOfferPricingType
import com.selvevan.zoe.model.entity.view.PremiumItemView
import com.selvevan.zoe.model.enums.PremiumItem
import com.selvevan.zoe.model.enums.PremiumOpenedFrom
import com.selvevan.zoe.ui.base.ZoeFragment
import com.selvevan.zoe.ui.binding.BindablePagerAdapter
import com.selvevan.zoe.ui.preferences.PreferencesActivity
import com.selvevan.zoe.ui.preferences.ProfileCompletenessActivity
import com.selvevan.zoe.ui.preferences.ProfilePhotosActivity
import com.selvevan.zoe.ui.premium.PremiumActivity
import com.selvevan.zoe.ui.premium.SpecialOfferActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MyProfileFragment :
    ZoeFragment<MyProfileViewModel, FragmentProfileBinding>(R.layout.fragment_profile),
    MyProfileView {

    private val errorDelegate: ErrorDelegate by inject { parametersOf(requireActivity()) }
    private val remoteLogger: RemoteLogger by inject()

    /**
     * Copies the special-offer parcelable from the fragment arguments into the view model's state
     * under a different key; with no arguments the entry is null.
     */
    override val viewModel by viewModel<MyProfileViewModel>(state = {
        bundleOf(
            "special_offer_data" to arguments?.getParcelable<Parcelable>("argument_special_offer_data")
        )
    })
    override val premiumAdapter = BindablePagerAdapter<PremiumItemView>(this, { R.layout.item_premium_profile })

    override fun observe() {
        bind(viewModel.events) { event ->
            when (event) {
                is MyProfileEvent.ShowPremiumFeature -> {
                    // Flushes pending data-binding updates first, so the carousel items just
                    // posted are bound before a page is selected.
                    binding.executePendingBindings()
                    binding.vpPremium.setCurrentItem(event.position)
                }
                is MyProfileEvent.OpenPremium -> startActivity(PremiumActivity.newIntent(requireContext(), PremiumOpenedFrom.GENERAL_PROFILE, event.position))
                is MyProfileEvent.MyProfileError -> errorDelegate.resolveError(event.zoeApiError)
            }
        }
        // Every state, including loading and error, is forwarded to stateController; the UI work
        // below runs only for success.
        bind(viewModel.profileData) { state ->
            viewModel.stateController.postValue(state)
            if (state is State.Success) {
                val myProfile = state.responseData
                // Takes the first photo and prefers medium, then large, only when non-blank, then
                // small as is; for example medium "" and large "x" yields "x". With no photos the
                // URL is null, which showProfileDetail relies on.
                viewModel.profilePhotoUrl.postValue(myProfile.photos?.firstOrNull()?.let { it.medium?.takeIf { it.isNotBlank() } ?: it.large?.takeIf { it.isNotBlank() } ?: it.small })
                viewModel.profileName.postValue(myProfile.profileData.name)
                viewModel.profileComplete.postValue(myProfile.isComplete)
                // Premium users get no carousel. Each item's click publishes OpenPremium with its
                // own index, and the events observer turns that into a PremiumActivity launch at
                // that position.
                if (!viewModel.preferences.premium) {
                    val premiumItems = PremiumItem.values().mapIndexed { index, premiumItem ->
                        PremiumItemView(
                            viewModel.provider.string[premiumItem.title],
                            viewModel.provider.string[premiumItem.description],
                            premiumItem.bannerImage
                        ) { viewModel.events.publish(MyProfileEvent.OpenPremium(index)) }
                    }
                    viewModel.premiumItems.postValue(premiumItems)
                    viewModel.events.publish(MyProfileEvent.ShowPremiumFeature((0..premiumItems.size).random()))
                }
                // The title is set directly rather than posted, and left untouched when no offer
                // is displayed. For INTRO with no specialOfferData it becomes null.
                if (viewModel.displaySpecialOffer()) viewModel.specialOfferBannerTitle.value = when (viewModel.specialOffer.pricingType) {
                    SpecialOfferPricingType.INTRO -> viewModel.specialOfferData?.let { specialOfferData ->
                        StringBuilder().apply {
                            append(if (viewModel.isValentine) viewModel.provider.string[R.string.special_offer_banner_valentine_intro_text_prefix] else "")
                            // For month-based periods the intro length is the period's months
                            // times introPriceCycles, and it is passed as both the first and last
                            // argument with the discount between. A 3-month period with 2 cycles
                            // gives 6.
                            append(when (specialOfferData.subscriptionPeriod) {
                                SubscriptionPeriodDto.MONTHLY -> viewModel.provider.quantityString[R.plurals.special_offer_intro_banner_month]
                                    .invoke(specialOfferData.subscriptionPeriod.months * specialOfferData.introPriceCycles,
                                        specialOfferData.discount,
                                        specialOfferData.subscriptionPeriod.months * specialOfferData.introPriceCycles)
                                SubscriptionPeriodDto.QUARTERLY -> viewModel.provider.quantityString[R.plurals.special_offer_intro_banner_month]
                                    .invoke(specialOfferData.subscriptionPeriod.months * specialOfferData.introPriceCycles,
                                        specialOfferData.discount,
                                        specialOfferData.subscriptionPeriod.months * specialOfferData.introPriceCycles)
                                SubscriptionPeriodDto.SEMIANNUAL -> viewModel.provider.quantityString[R.plurals.special_offer_intro_banner_month]
                                    .invoke(specialOfferData.subscriptionPeriod.months * specialOfferData.introPriceCycles,
                                        specialOfferData.discount,
                                        specialOfferData.subscriptionPeriod.months * specialOfferData.introPriceCycles)
                                // Annual and weekly offers count the cycles themselves, in years
                                // or weeks, with no multiplication.
                                SubscriptionPeriodDto.ANNUAL -> viewModel.provider.quantityString[R.plurals.special_offer_intro_banner_year]
                                    .invoke(specialOfferData.introPriceCycles,
                                        specialOfferData.discount,
                                        specialOfferData.introPriceCycles)
                                SubscriptionPeriodDto.WEEKLY -> viewModel.provider.quantityString[R.plurals.special_offer_intro_banner_week]
                                    .invoke(specialOfferData.introPriceCycles,
                                        specialOfferData.discount,
                                        specialOfferData.introPriceCycles)
                                // LIFETIME adds no middle text, so the title is only the optional
                                // prefix plus the suffix.
                                SubscriptionPeriodDto.LIFETIME -> ""
                            })
                            // Every INTRO title ends with a suffix: the Valentine one or the
                            // default one.
                            append(if (viewModel.isValentine) viewModel.provider.string[R.string.special_offer_banner_valentine_intro_text_suffix] else viewModel.provider.string[R.string.special_offer_banner_default_intro_text_suffix])
                        }.toString()
                    }
                    // The trial-days value is passed even when specialOfferData is null, in which
                    // case it is null.
                    SpecialOfferPricingType.FREE_TRIAL -> (if (viewModel.isValentine)
                            viewModel.provider.stringf[R.string.special_offer_banner_valentine_trial_text]
                                .invoke(viewModel.specialOfferData?.freeTrialDays) else
                        viewModel.provider.stringf[R.string.special_offer_banner_default_trial_text]
                                .invoke(viewModel.specialOfferData?.freeTrialDays))
                    // A standard discount and an undefined pricing type share the same discount
                    // text.
                    SpecialOfferPricingType.STANDARD_DISCOUNT,
                    SpecialOfferPricingType.UNDEFINED -> (if (viewModel.isValentine)
                            viewModel.provider.stringf[R.string.special_offer_banner_valentine_discount_text]
                                .invoke(viewModel.specialOfferData?.discount) else
                        viewModel.provider.stringf[R.string.special_offer_banner_default_discount_text]
                                .invoke(viewModel.specialOfferData?.discount))
            }
                // If create returns null, the indicator, its visibility and the percentage text
                // are all left as they were.
                SeekableAnimatedVectorDrawable.create(requireContext(), R.drawable.avd_percent_indicator)?.let { drawable ->
                    binding.ivPercentVector.setImageDrawable(drawable)
                    // INVISIBLE rather than GONE keeps the indicator's layout space when
                    // completeness is zero.
                    binding.ivPercentVector.visibility = if (myProfile.completenessPercentage() != 0.0f) View.VISIBLE else View.INVISIBLE
                    binding.tvProfileCompletness.alpha = 1f
                    // completenessPercentage is a fraction; 0.756 becomes 75 because the
                    // conversion to int truncates.
                    binding.tvProfileCompletness.text = getString(R.string.percentage_number, (myProfile.completenessPercentage() * 100).toInt())
                    drawable.registerAnimationCallback(object : SeekableAnimatedVectorDrawable.AnimationCallback() {
                        override fun onAnimationUpdate(drawable: SeekableAnimatedVectorDrawable) {
                            drawable.run {
                                // Stop the indicator at the profile's completeness share of the full animation
                                val totalDuration: Long =
                                    (mAnimatedVectorState.mAnimatorSet.totalDuration * myProfile.completenessPercentage()).toLong()
                                // Play time moves in frame steps, so a window of 10 ms either side
                                // is matched instead of an exact value. With 1200 ms, any update
                                // from 1190 to 1210 snaps to 1200.
                                if (totalDuration - 10 <= currentPlayTime && totalDuration + 10 >= currentPlayTime) {
                                    currentPlayTime = totalDuration
                                    pause()
                                    // Once paused, the percentage text stays visible for 1.5 s and
                                    // then fades out over 1 s.
                                    binding.tvProfileCompletness.animate().alpha(0f).setStartDelay(1500).setDuration(1000)
                                }
                            }
                        }

                        override fun onAnimationEnd(drawable: SeekableAnimatedVectorDrawable) {
                            // Detaches the callback when the animation ends, so it no longer holds
                            // this profile and binding.
                            drawable.unregisterAnimationCallback(this)
                        }
                    })
                    // Starts only after the callback is registered, so the first update frames are
                    // checked.
                    drawable.start()
                }
            }
            // Errors are logged remotely here. API errors published on the events stream go to
            // errorDelegate instead.
            if (state is State.Error) remoteLogger.log("Error while loading my profile. Caused by: " + state.zoeApiError)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Links the tab indicator to the carousel pager so its dots follow the current page.
        binding.tiPremium.setupWithViewPager(binding.vpPremium)
        viewModel.loadStats()
    }

    override fun showPreferences() {
        startActivity(Intent(requireContext(), PreferencesActivity::class.java))
    }

    override fun editPhotos() {
        // With no context the fragment is detached and nothing is launched.
        context?.let { startActivity(ProfilePhotosActivity.newIntent(it)) }
    }

    override fun showProfileDetail() {
        // Opens the detail screen only once a photo URL has been derived; otherwise the user is
        // sent to add photos. The URL is posted, so it may not be set yet right after a load.
        if (viewModel.profilePhotoUrl.value != null) {
            activity?.let { startActivity(UserDetailActivity.newIntent(it, viewModel.preferences.userId)) }
        } else {
            editPhotos()
        }
    }

    override fun showSpecialOffer() {
        // Rechecks the condition, so a tap does nothing when no special offer is shown.
        if (viewModel.displaySpecialOffer()) {
            activity?.let { startActivity(SpecialOfferActivity.newIntent(it)) }
        }
    }

    override fun showProfileCompleteness() {
        startActivity(Intent(requireContext(), ProfileCompletenessActivity::class.java))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
