/*
 * Registers analytics bindings in Koin: single shared Firebase and Google Analytics instances, a
 * tracker configured from an XML resource, and a named list of two event consumers handed to
 * EventTracker.
 */
package com.selvevan.zoe.di.modules

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.selvevan.zoe.R
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.business.analytics.EventsConsumer
import com.selvevan.zoe.business.analytics.FirebaseEventsConsumer
import com.selvevan.zoe.business.analytics.GoogleEventsConsumer
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module

val analytics = module {
    single { FirebaseAnalytics.getInstance(androidApplication()) }
    single {
        GoogleAnalytics.getInstance(androidApplication())
    }
    single {
        get<GoogleAnalytics>().newTracker(R.xml.global_tracker)
    }
    // The qualifier keeps this list apart from other List bindings, so EventTracker below must
    // request it by the same name string or Koin cannot resolve it.
    single(named("analyticsConsumers")) {
        listOf<EventsConsumer>(
            FirebaseEventsConsumer(get()),
            GoogleEventsConsumer(get())
        )
    }
    single {
        EventTracker(get(named("analyticsConsumers")), get(), get())
    }
}
