/*
 * Builds the location part of a filter screen: it asks for coarse and fine location permission
 * when first composed, tells the caller whether either one is granted, and shows the current
 * location above a promotional mini banner. Permission state is held by the Accompanist
 * permissions state, and the callback runs again through an effect keyed on the count of revoked
 * permissions. The banner's title and subtitle switch on the premium flag, and taps go to the
 * supplied action.
 */
package co.telsaren.feature.filter

import android.Manifest
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.selvevan.common.ui.compose.banners.MiniBanner
import com.selvevan.common.ui.resources.R.string as RString
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.gradientPremiumItem
import com.selvevan.common.ui.style.gradientPremiumItemBorder
import com.selvevan.common.ui.style.textMonoBlack
import com.selvevan.common.ui.style.textPremium
import com.selvevan.common.ui.style.textPrimary

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun TravelLocationFilter(
    action: () -> Unit,
    onLocationPermissionChanged: (allowed: Boolean) -> Unit,
    location: String?,
    isPremium: Boolean,
    modifier: Modifier = Modifier
) {
    val permissionState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    )
    // Keyed on Unit, so the system permission dialog is launched once when this composable enters
    // composition, not on each recomposition.
    LaunchedEffect(key1 = Unit) {
        permissionState.launchMultiplePermissionRequest()
    }
    // Reruns whenever the number of revoked permissions changes, and once on entry; one grant is
    // enough, so coarse granted with fine denied (one revoked) still reports true.
    LaunchedEffect(key1 = permissionState.revokedPermissions.size) {
        onLocationPermissionChanged(permissionState.permissions.any { it.status.isGranted })
    }
    // The second padding sits inside the first, giving 24dp above the content and 16dp on the
    // other sides.
    Column(modifier.padding(16.dp).padding(top = 8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Label(text = stringResource(id = RString.filter_location_label))
        Spacer(modifier = Modifier.height(8.dp))
        // A null location falls back to the device-location label.
        Text(
            text = location ?: stringResource(id = RString.device_location),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.h5
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Premium users get the premium banner title and no subtitle; others get the default title
        // with a get-premium subtitle.
        val (title, description) = if (isPremium) {
            RString.filter_location_banner_premium_title to null
        } else {
            RString.filter_location_banner_title to UiText.ResourceText(RString.get_zoe_premium)
        }
        MiniBanner(
            title = UiText.ResourceText(title),
            action = action,
            background = MaterialTheme.colors.gradientPremiumItem,
            description = stringResource(id = RString.filter_location_banner_premium_title),
            image = UiImage.ResourceImage(R.drawable.ic_travel),
            subtitle = description,
            textColor = MaterialTheme.colors.textMonoBlack,
            subtitleColor = MaterialTheme.colors.textPremium,
            borderBrush = MaterialTheme.colors.gradientPremiumItemBorder
        )
    }
}

@Preview(name = "Night Mode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
private fun TravelLocationFilterPreview() {
    ZoeTheme { }
}
