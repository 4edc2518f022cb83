/*
 * Declares a marker annotation that is kept at runtime, so reflection can detect it.
 */
package com.selbevan.common.network

@Retention(AnnotationRetention.RUNTIME)
annotation class SerializeNulls
