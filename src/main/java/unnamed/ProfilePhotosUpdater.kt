/*
 * Shows the photo picker only when the first value of the view model's pickerReady flow is true.
 */
package unnamed

import com.selvevan.zoe.ui.preferences.ProfilePhotosActivity

internal suspend fun ProfilePhotosUpdater(activity: ProfilePhotosActivity) {
    val pickerReady = activity.createViewModel().pickerReady
    if (FlowSupport.firstValue(pickerReady) as Boolean) {
        activity.showPhotoPicker()
    }
}
