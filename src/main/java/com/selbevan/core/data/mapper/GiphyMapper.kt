/*
 * Turns a Giphy detail DTO into a GiphyItem, taking only the id and the fixed-width rendition's
 * url and size.
 */
package com.selbevan.core.data.mapper

import com.selbevan.core.model.GiphyItem
import com.selbevan.thirdparty.giphy.api.GiphyDetailDTO
import com.selvevan.core.model.Mapper

class GiphyMapper : Mapper<GiphyDetailDTO, GiphyItem> {
    override fun map(from: GiphyDetailDTO): GiphyItem = GiphyItem(
        id = from.id,
        url = from.image?.fixedWidthImage?.url,
        width = try { from.image?.fixedWidthImage?.width?.toInt() } catch (e: NumberFormatException) { e.printStackTrace(); 0 },
        height = try { from.image?.fixedWidthImage?.height?.toInt() } catch (e: NumberFormatException) { e.printStackTrace(); 0 }
    )
}
