package co.telsaren.feature.filter

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

val ageFilterSurfaceContent: @Composable () -> Unit = {
    Surface(content = ageFilterContent)
}

/**
 * Starts at ages 18 to 27, and onFinished ignores the result.
 */
val ageFilterContent: @Composable () -> Unit = {
    AgeFilter(onFinished = {}, state = rememberAgeFilterState(minimumAge = 18, maximumAge = 27))
}
