package co.telsaren.feature.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.resources.R

/**
 * The verified-profiles-only switch of the filter. Every tap goes to onVerificationClick, which
 * decides whether the user may turn it on or must verify first.
 */
@Composable
internal fun VerificationFilter(
    verifiedOnly: Boolean,
    onVerificationClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Label(stringResource(R.string.filter_verified_profiles_only), Modifier.weight(1f))
        Switch(checked = verifiedOnly, onCheckedChange = { onVerificationClick() })
    }
}
