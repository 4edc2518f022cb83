/*
 * Marker annotation kept only in source and absent from compiled code.
 */
package com.selvevan.common.ui.resources

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class Interest
