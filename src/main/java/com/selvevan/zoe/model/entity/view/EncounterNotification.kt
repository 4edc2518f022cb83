/*
 * Wraps a ZoeNotification and delegates its whole interface to it.
 */
package com.selvevan.zoe.model.entity.view

data class EncounterNotification(val zoeNotification: ZoeNotification) : ZoeNotification by zoeNotification
