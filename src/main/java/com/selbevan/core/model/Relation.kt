/*
 * Holds three Boolean flags: liked, swiped and power-messaged.
 */
package com.selbevan.core.model

data class Relation(
    val liked: Boolean,
    val swiped: Boolean,
    val powerMessaged: Boolean
)
