package com.selvevan.zoe.business

import com.selvevan.core.model.DashboardCoordinator
import com.selvevan.core.model.DashboardSectionName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the open dashboard section. It starts on the swiping cards and clear() (at logout) goes
 * back to them.
 */
class DashboardSectionCoordinator : DashboardCoordinator {

    private val section = MutableStateFlow(DashboardSectionName.Swiping)

    override val currentSection: StateFlow<DashboardSectionName> = section

    override fun goTo(section: DashboardSectionName) {
        this.section.value = section
    }

    override fun clear() {
        section.value = DashboardSectionName.Swiping
    }
}
