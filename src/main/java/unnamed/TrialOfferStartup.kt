package unnamed

import com.selvevan.zoe.ui.premium.trial.TrialOfferActivity

/**
 * Shows the trial offer on the activity only when canShowOffer allows it.
 */
suspend fun TrialOfferStartup(activity: TrialOfferActivity) {
    if (TrialOfferActivity.canShowOffer(activity)) {
        TrialOfferActivity.showOffer(activity)
    }
}
