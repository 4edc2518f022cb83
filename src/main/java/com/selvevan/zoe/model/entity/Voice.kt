/*
 * Declares a single top-level update period of 100 milliseconds.
 */
package com.selvevan.zoe.model.entity

const val UPDATE_PERIOD_MILLIS = 100L
