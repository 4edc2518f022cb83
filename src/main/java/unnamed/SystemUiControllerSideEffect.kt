package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.toArgb
import com.selvevan.common.ui.compose.systemuicontroller.SystemUiState
import com.selvevan.common.ui.compose.systemuicontroller.darkScrim
import com.selvevan.common.ui.compose.systemuicontroller.lightScrim

/**
 * Applies a [SystemUiState] to the activity's bars, edge to edge. An icon colour the state leaves
 * null follows useDarkIcons; a navigation bar without a colour gets the light or dark scrim.
 */
class SystemUiControllerSideEffect(
    private val activity: ComponentActivity,
    private val state: SystemUiState,
    private val useDarkIcons: Boolean,
) : () -> Unit {
    override fun invoke() {
        val statusBarDark = state.statusBarIconsColorDark ?: useDarkIcons
        val navigationBarDark = state.navigationBarIconsColorDark ?: useDarkIcons
        val statusBarColor = state.statusBarColor.toArgb()
        val navigationBarColor = state.navigationBarColor?.toArgb() ?: if (navigationBarDark) lightScrim else darkScrim
        activity.enableEdgeToEdge(
            statusBarStyle = style(statusBarColor, statusBarDark),
            navigationBarStyle = style(navigationBarColor, navigationBarDark),
        )
    }

    /** Dark icons need the light style, whose colour is used in both modes. */
    private fun style(color: Int, darkIcons: Boolean) =
        if (darkIcons) SystemBarStyle.light(color, color) else SystemBarStyle.dark(color)
}
