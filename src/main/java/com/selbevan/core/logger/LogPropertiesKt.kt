/*
 * Doubles every percent sign, so "5% off" becomes "5%% off".
 */
@file:JvmName("LogPropertiesKt")

package com.selbevan.core.logger

fun String.logEscaped() = replace("%", "%%")
