/*
 * Exposes the selected dashboard section as observable state that goTo changes.
 */
package com.selvevan.core.model

import kotlinx.coroutines.flow.StateFlow

interface DashboardCoordinator {
    val currentSection: StateFlow<DashboardSectionName>
    fun goTo(section: DashboardSectionName)
    fun clear()
}
