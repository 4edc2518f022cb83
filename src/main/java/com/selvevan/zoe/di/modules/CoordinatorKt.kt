package com.selvevan.zoe.di.modules

import androidx.appcompat.app.AppCompatActivity
import com.selvevan.core.model.DashboardCoordinator
import com.selvevan.core.Navigator
import com.selvevan.zoe.ZoeNavigator
import com.selvevan.zoe.business.DashboardSectionCoordinator
import org.koin.dsl.module

/**
 * One dashboard coordinator for the whole app, so the navigator, the dashboard and the logout
 * agree on the open section; the navigator belongs to the activity that asks for it.
 */
val coordinatorModule = module {
    single<DashboardCoordinator> { DashboardSectionCoordinator() }
    factory<Navigator> { (activity: AppCompatActivity) -> ZoeNavigator(activity, get(), get(), get(), get(), get(), get(), get()) }
}
