/*
 * Koin module that binds Dispatchers.IO as a CoroutineDispatcher under a string name qualifier.
 */
package com.selbevan.core.android.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import org.koin.core.qualifier.named
import org.koin.dsl.module

const val DefaultDispatcher = "DefaultDispatcher"
const val IODispatcher = "IODispatcher"

val dispatchersModule = module {
	// Consumers must inject it with named(IODispatcher).
	single<CoroutineDispatcher>(named(IODispatcher)) {
		Dispatchers.IO
	}
}
