/*
 * Renders one settings row for a premium option: icon, title, and either a switch or a lock with a
 * "get premium" label. The row and the switch call the same no-argument action. The new switch
 * value is never passed back, so the caller must compute it, for example by flipping the stored
 * flag with IncognitoSettings.switchNotificationValue. Previews show the checked, non-premium case
 * in day and night themes.
 */
package com.selvevan.common.ui.compose.settings

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.selvevan.common.ui.compose.getImage
import com.selvevan.common.ui.compose.getString
import com.selvevan.common.ui.resources.R
import com.selvevan.common.ui.style.ZoeTheme
import com.selvevan.common.ui.style.Anzac
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.Rajah
import com.selvevan.common.ui.style.subheadlineMedium
import com.selvevan.common.ui.style.textPremium
import com.selvevan.common.ui.style.textPrimary

@Composable
fun PremiumItem(
    action: () -> Unit,
    checked: Boolean,
    isPremium: Boolean,
    type: PremiumItemType,
    modifier: Modifier = Modifier
) {
    // Resolved once and used both as the visible text and as the row's merged content description.
    val title = type.title.getString()
    // The whole fixed-height row is clickable, so the action also fires when the option is locked.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .clickable(onClick = action)
            .semantics(mergeDescendants = true) { contentDescription = title },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative, so it has no description; the row's merged semantics already carry the
        // title.
        Icon(
            painter = type.icon.getImage(),
            contentDescription = null,
            tint = MaterialTheme.colors.textPrimary
        )
        // weight(1f) takes the leftover width, which pushes the switch or lock hint to the
        // trailing edge.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.textPrimary,
            style = MaterialTheme.typography.paragraphRegular
        )
        // Shows the switch for premium users or whenever the option is already on. For example,
        // isPremium=false with checked=true still shows the switch, so an enabled option can be
        // turned off.
        if (isPremium || checked) {
            val switchColors = SwitchDefaults.colors(
                checkedThumbColor = Anzac,
                checkedTrackColor = Rajah,
            )
            Switch(
                checked = checked,
                colors = switchColors,
                onCheckedChange = remember(action) { { _: Boolean -> action() } }
            )
        } else {
            // Locked state: the lock icon and label take the switch's place.
            Icon(
                painter = painterResource(R.drawable.ic_lock),
                contentDescription = null,
                tint = MaterialTheme.colors.textPremium
            )
            Text(
                text = stringResource(R.string.get_zoe_premium),
                color = MaterialTheme.colors.textPremium,
                style = MaterialTheme.typography.subheadlineMedium
            )
        }
    }
}

/**
 * checked=true with isPremium=false exercises the switch branch, not the lock branch.
 */
@Preview(name = "Night Mode", uiMode = UI_MODE_NIGHT_YES)
@Preview(name = "Day Mode", uiMode = UI_MODE_NIGHT_NO)
@Composable
private fun PremiumItemCheckedPreview() {
    ZoeTheme {
        Surface {
            PremiumItem(
                action = {},
                checked = true,
                isPremium = false,
                type = PremiumItemType.InvisibleMode
            )
        }
    }
}
