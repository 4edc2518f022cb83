package com.selvevan.core.media.di

import android.app.Application
import android.content.Context
import com.selvevan.core.media.image.CoilImageProvider
import com.selvevan.core.media.image.ImageProvider
import org.koin.dsl.module

val mediaModule = module {
    single<ImageProvider> {
        // The Context from Koin is cast to Application, so resolution throws ClassCastException if
        // the bound Context is not the Application.
        CoilImageProvider(
            imageLoader = get(),
            application = get<Context>() as Application,
            remoteLogger = get(),
        )
    }
}
