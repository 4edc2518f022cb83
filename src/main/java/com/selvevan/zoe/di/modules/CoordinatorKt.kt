package com.selvevan.zoe.di.modules

import com.selvevan.core.model.DashboardCoordinator
import com.selvevan.zoe.business.DashboardSectionCoordinator
import org.koin.dsl.module

/**
 * One dashboard coordinator for the whole app, so the navigator, the dashboard and the logout
 * agree on the open section.
 */
val coordinatorModule = module {
    single<DashboardCoordinator> { DashboardSectionCoordinator() }
}
