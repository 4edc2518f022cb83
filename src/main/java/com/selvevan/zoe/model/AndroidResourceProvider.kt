package com.selvevan.zoe.model

import android.content.Context
import androidx.core.content.ContextCompat
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** ResourceProvider over the app's resources: each mapper reads the resource with the given id. */
class AndroidResourceProvider(private val context: Context) : ResourceProvider {
    override fun getStringf(): ResourceMapper<FormattedString> = ResourceMapper { FormattedString(context.resources, it) }
    override fun getString(): ResourceMapper<String> = ResourceMapper { context.getString(it) }
    override fun getQuantityString(): ResourceMapper<QuantityString> = ResourceMapper { QuantityString(context.resources, it) }
    override fun getStringArray(): ResourceMapper<Array<String>> = ResourceMapper { context.resources.getStringArray(it) }
    override fun getColor(): ResourceMapper<Int> = ResourceMapper { ContextCompat.getColor(context, it) }
}

/** Koin binding of the app's ResourceProvider, which the legacy view models read strings through. */
val resourceProviderModule = module {
    single<ResourceProvider> { AndroidResourceProvider(androidContext()) }
}
