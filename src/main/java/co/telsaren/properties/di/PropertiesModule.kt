package co.telsaren.properties.di

import co.telsaren.properties.ZoeApplicationProperties
import com.selbevan.thirdparty.assetario.AssetarioProperties
import com.selvevan.core.ApplicationProperties
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.binds
import org.koin.dsl.module

/** The app's settings (ApplicationProperties, AssetarioProperties). */
val propertiesModule = module {
    single { ZoeApplicationProperties(androidContext()) } binds arrayOf(ApplicationProperties::class, AssetarioProperties::class)
}
