package com.selbevan.api.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.core.module.Module
import org.koin.dsl.module

val apiModule: Module = module {
    single {
        // Added last, so adapters from built-in factories, including generated @JsonClass ones,
        // are tried before reflection.
        Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }
}
