/*
 * Declares a single shared string key whose value is "caption".
 */
package com.selvevan.zoe.ui.photos

const val EXTRA_CAPTION = "caption"
