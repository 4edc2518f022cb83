package co.telsaren.feature.swiping

import kotlinx.coroutines.flow.collectLatest

/**
 * Fetches the current user's profile with remote source priority and collects its data.
 */
internal class FetchMyProfileLambda(private val model: SwipingViewModel) {
    /**
     * collectLatest cancels an unfinished collector call whenever a newer profile value arrives.
     */
    suspend operator fun invoke() = model.profileRepository.getMyProfile(hasRemoteSourcePriority = true)
        .data
        .collectLatest(FetchMyProfileCollector(model))
}
