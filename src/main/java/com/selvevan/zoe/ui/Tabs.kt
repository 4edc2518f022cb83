/*
 * Each tab has an index value plus horizontal and vertical offsets.
 */
package com.selvevan.zoe.ui

enum class Tabs(val value: Int, val horizontalOffset: Int, val verticalOffset: Int) {
    PROFILE(0, 0, 0),
    HISTORY(1, 29, 29),
    CARDS(2, 0, 0),
    FEED(3, 29, 29),
    CHAT(4, 29, 29), ;

    companion object
}
