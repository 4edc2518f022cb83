/*
 * Closed set of swiping-screen dialogs, so a `when` over it must cover each case; fixed dialogs
 * are objects, the rest carry display data.
 */
package co.telsaren.feature.swiping.dialog

sealed interface SwipingDialog {
    data object PromoteAdvancedFilters : SwipingDialog
    data object FacePic : SwipingDialog
    data object Gift : SwipingDialog
    data object Rewind : SwipingDialog
    data object Boost : SwipingDialog
    data object BoostResult : SwipingDialog
    data object HavingFun : SwipingDialog
    data object Feedback : SwipingDialog

    data class BoostActive(val timeout: String) : SwipingDialog
    data class LikesLimit(val timeout: String) : SwipingDialog
    data class OutOfPowerMessages(val timeout: String) : SwipingDialog
    data class PowerMessageReward(val count: Int) : SwipingDialog
    data class PowerMessageRewardSuccess(val count: Int) : SwipingDialog

    /**
     * Plain classes, so two instances with equal fields are not equal, unlike the data classes
     * above.
     */
    class FreeChat(val profilePhotoUrl: String?) : SwipingDialog
    class Notifications(val name: String, val profilePhotoUrl: String?) : SwipingDialog
}
