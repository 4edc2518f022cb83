/*
 * Lets menu items close the overflow menu that holds them.
 */
package com.selvevan.common.ui.compose

interface OverflowMenuScope {
    fun hideMenu()
}
