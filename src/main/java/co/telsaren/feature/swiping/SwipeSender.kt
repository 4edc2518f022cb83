/*
 * Exposes the swiping repository's sendSwipe as a view model extension, returning its result
 * unchanged.
 */
package co.telsaren.feature.swiping

import com.selbevan.core.model.Swipe

internal suspend fun SwipingViewModel.sendSwipe(swipe: Swipe) = swipingRepository.sendSwipe(swipe)
