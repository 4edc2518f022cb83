/*
 * Draws a full-width promo banner: a fixed 48dp boost icon beside a bold title and a body line,
 * with a tap anywhere on the row calling onClicked. It takes its drawable from the compose
 * module's R. It reaches its strings through the resources module's R by fully qualified name,
 * since both modules define a class named R.
 */
package com.selvevan.common.ui.compose.banners

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvevan.common.ui.compose.R
import com.selvevan.common.ui.style.infoBoxBackgroundColor
import com.selvevan.common.ui.style.paragraphBold
import com.selvevan.common.ui.style.subheadlineRegular

@Composable
fun BoostPromoBanner(
    onClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied first, then full width. Background and clickable come
    // before padding, so the 12dp vertical and 20dp horizontal insets are coloured and can be
    // tapped.
    Row(
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.infoBoxBackgroundColor)
            .clickable { onClicked.invoke() }
            .padding(vertical = 12.dp, horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is always 48dp whatever the drawable's own size. Its null description leaves
        // the text to carry the meaning for accessibility.
        Image(
            painter = painterResource(id = R.drawable.ic_banner_boost),
            contentDescription = null,
            modifier = Modifier.size(48.dp)
        )
        // The title and body stack from the top. The row then centres this block vertically
        // against the icon.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fully qualified R is needed here because the imported R is the compose module's
            // class and holds the drawable, not these strings.
            Text(
                text = stringResource(id = com.selvevan.common.ui.resources.R.string.banner_boost_promo_title),
                style = MaterialTheme.typography.paragraphBold
            )
            Text(
                text = stringResource(id = com.selvevan.common.ui.resources.R.string.banner_boost_promo_body),
                style = MaterialTheme.typography.subheadlineRegular
            )
        }
    }
}
