/*
 * Invoking passes the stored reward id to the repository's acknowledgeReward.
 */
package co.telsaren.feature.swiping

class AcknowledgeRewardCall(
    private val viewModel: SwipingViewModel,
    private val rewardId: Int
) {

    suspend operator fun invoke() {
        viewModel.powerMessagesRepository.acknowledgeReward(rewardId)
    }
}
