package com.selbevan.api.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.koin.core.module.Module
import org.koin.dsl.module
import java.util.Date

val apiModule: Module = module {
    single {
        // Added last, so adapters from built-in factories, including generated @JsonClass ones,
        // are tried before reflection.
        Moshi.Builder()
            // Dates come as RFC 3339 text (the swipe response's power message timeout).
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()
    }
}
