/*
 * Flattens a Giphy result's fixed-width rendition into an id, a URL and integer dimensions.
 */
package com.selvevan.zoe.model.entity.view

import com.selvevan.zoe.model.entity.api.GiphyDetail

data class GiphyItem(val giphy: GiphyDetail) {
    val id = giphy.id
    val url = giphy.image?.fixedWidthImage?.url

    /**
     * Missing data at any step of the path gives null, but text that does not parse as an integer
     * gives 0; height below follows the same rule.
     */
    val width : Int? = try {
        giphy.image?.fixedWidthImage?.width?.toInt()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        0
    }

    val height : Int? = try {
        giphy.image?.fixedWidthImage?.height?.toInt()
    } catch (e: NumberFormatException) {
        e.printStackTrace()
        0
    }
}
