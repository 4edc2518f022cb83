package com.selvevan.zoe.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selbevan.core.data.AccountRepository
import com.selbevan.core.data.LikesBadgeManager
import com.selvevan.core.model.DashboardCoordinator
import com.selvevan.core.model.DashboardSectionName
import com.selvevan.zoe.R
import com.selvevan.zoe.model.Preferences
import com.selvevan.zoe.model.entity.view.SwitchItemView
import com.selvevan.zoe.model.entity.view.SwitchView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The dashboard shell: the switch between the two sections of the likes tab, the likes badge,
 * and the push token of a signed-in user sent to the server.
 */
class DashboardViewModel(
    @JvmField val preferences: Preferences,
    private val accountRepository: AccountRepository,
    private val dashboardCoordinator: DashboardCoordinator,
    context: Context,
    likesBadgeManager: LikesBadgeManager,
) : ViewModel() {

    /**
     * The number of likes waiting, for the badge on the likes tab.
     */
    val likesCount: Flow<Int> = likesBadgeManager.likesCountFlow

    /**
     * Shown only over the likes tab; each side opens its own section.
     */
    @JvmField
    val likesSwitch = SwitchView(
        MutableLiveData(false),
        SwitchItemView(context.getString(R.string.likes), MutableLiveData(false)) { dashboardCoordinator.goTo(DashboardSectionName.Likes) },
        SwitchItemView(context.getString(R.string.dashboard_history), MutableLiveData(false)) { dashboardCoordinator.goTo(DashboardSectionName.History) },
    )

    fun onSectionShown(section: DashboardSectionName) {
        likesSwitch.visible.value = section == DashboardSectionName.Likes || section == DashboardSectionName.History
        likesSwitch.leftItem.selected.value = section == DashboardSectionName.Likes
        likesSwitch.rightItem.selected.value = section == DashboardSectionName.History
    }

    /**
     * Sends the stored push token under this device's id; without a stored token nothing is sent.
     * A failed call leaves it for the next start.
     */
    fun updateFcmToken(deviceId: String) {
        val token = preferences.fcmToken ?: return
        viewModelScope.launch {
            runCatching { accountRepository.addNotificationToken(deviceId, token) }
        }
    }
}
