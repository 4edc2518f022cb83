package co.telsaren.properties.di

import co.telsaren.properties.ZoeApplicationProperties
import com.selvevan.core.ApplicationProperties
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The app's settings (ApplicationProperties). */
val propertiesModule = module {
    single<ApplicationProperties> { ZoeApplicationProperties(androidContext()) }
}
