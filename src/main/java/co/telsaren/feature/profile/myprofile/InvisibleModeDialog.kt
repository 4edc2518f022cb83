/*
 * Shows the premium upsell dialog for invisible mode, with a fixed title, description and
 * private-photo image.
 */
package co.telsaren.feature.profile.myprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selvevan.common.ui.compose.dialog.PremiumDialog
import com.selvevan.common.ui.resources.R

@Composable
fun InvisibleModeDialog(
    onPremiumClick: (isClosing: Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // Both callbacks go to PremiumDialog unchanged, including the isClosing flag, and this wrapper
    // adds no handling of its own.
    PremiumDialog(
        title = stringResource(R.string.invisible_mode),
        description = stringResource(R.string.premium_dialog_invisible_mode_description),
        imageRes = R.drawable.ic_private_photo,
        onPremiumClick = onPremiumClick,
        onDismiss = onDismiss,
    )
}
