/*
 * Converts a domain Swipe into the outgoing SwipeDTO. The power-message flag is true exactly when
 * the power-message text is non-null, and that text is passed along as is.
 */
package com.selbevan.core.data.mapper

import com.selbevan.api.swiping.SwipeDTO
import com.selbevan.core.model.Swipe
import com.selvevan.core.model.Mapper

internal class SwipeDTOMapper: Mapper<Swipe, SwipeDTO> {
    override fun map(from: Swipe): SwipeDTO =
        SwipeDTO(
            id = from.userId.value,
            like = from.like,
            powerMessage = from.powerMessage != null,
            powerMessageText = from.powerMessage
        )
}
