/*
 * Builds the interests settings top bar: the shared Toolbar shows the interests title below the
 * status bar and sends navigation clicks to onBackPressed.
 */
package co.telsaren.feature.interests

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.Toolbar
import com.selvevan.common.ui.resources.R

@Composable
fun SettingsToolbar(onBackPressed: () -> Unit, onSave: () -> Unit, modifier: Modifier = Modifier) {
    Toolbar(
        text = UiText.ResourceText(R.string.interests),
        modifier = modifier
            .statusBarsPadding(),
        onNavigationClick = onBackPressed,
    ) {
        // The done button is the only place this bar calls onSave.
        TextButton(onClick = onSave) {
            Text(stringResource(R.string.done))
        }
    }
}
