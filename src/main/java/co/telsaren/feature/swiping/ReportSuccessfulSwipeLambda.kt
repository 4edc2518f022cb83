package co.telsaren.feature.swiping

import co.telsaren.feature.swiping.model.SwipingProfile

/**
 * Reports the relation change for a successfully swiped profile.
 */
internal class ReportSuccessfulSwipeLambda(private val model: SwipingViewModel, private val profile: SwipingProfile) {
    suspend operator fun invoke() {
        // The swipe has already succeeded here; only its relation change is reported.
        model.reportRelationChange(profile)
    }
}
