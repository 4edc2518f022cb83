/*
 * Declares an annotation with source retention, so it is not kept in compiled classes.
 */
package com.selbevan.core.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class RequestStateKey
