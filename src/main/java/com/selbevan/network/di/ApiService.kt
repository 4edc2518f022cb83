package com.selbevan.network.di

import retrofit2.Retrofit

/** The implementation of the API interface T that Retrofit makes for the app's backend. */
inline fun <reified T> createApiService(retrofit: Retrofit): T = retrofit.create(T::class.java)
