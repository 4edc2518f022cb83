/*
 * Wraps a ZoeNotification and forwards every member of that interface to the wrapped instance.
 */
package com.selvevan.zoe.model.entity.view

data class BoostResultNotification(
    val zoeNotification: ZoeNotification
) : ZoeNotification by zoeNotification
