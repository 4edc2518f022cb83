/*
 * Private string keys equal to the UserStatus status values.
 */
@file:JvmName("UserStatusKt")

package com.selvevan.zoe.model.entity.view

private const val KEY_OK = "ok"
private const val KEY_FROZEN = "frozen"
private const val KEY_HIDDEN = "hidden"
