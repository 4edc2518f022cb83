/*
 * Holds fixed composable lambdas that draw the LookingFor advanced filter row, taking its title
 * and icon from LookingFor, with clicks ignored and no right icon, both bare and inside a Surface.
 */
package co.telsaren.feature.filter

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import co.telsaren.feature.filter.domain.AdvancedFilters
import co.telsaren.feature.filter.domain.getIcon
import co.telsaren.feature.filter.domain.getTitle

import com.selvevan.common.ui.compose.getString

val lookingForFilterContent: @Composable () -> Unit = {
    val lookingFor = AdvancedFilters.LookingFor
    AdvancedFilter(onClick = {}, text = getTitle(filters = lookingFor).getString(), icon = getIcon(filters = lookingFor), rightIcon = null)
}

val lookingForSurfaceContent: @Composable () -> Unit = {
    Surface(content = lookingForFilterContent)
}
