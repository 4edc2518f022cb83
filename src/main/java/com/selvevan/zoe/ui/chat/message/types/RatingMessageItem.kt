/*
 * Draws the rating prompt in a chat. It stacks a row holding a 56dp decorative icon and a
 * description text above a full-width small button that calls onRateClicked. The column centres
 * both children horizontally and spaces them 8dp apart. Its 8dp top and 12dp bottom padding are
 * appended to the caller's modifier.
 */
package com.selvevan.zoe.ui.chat.message.types

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.ButtonStyle
import com.selvevan.common.ui.compose.button.ZoeButton
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.chat.message.MessageContentText

@Composable
fun RatingMessageItem(
    modifier: Modifier = Modifier,
    onRateClicked: () -> Unit
) {
    Column(
        modifier = modifier.padding(top = 8.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon comes from this module's R while both strings come from the shared
            // resources R, which is why those are written fully qualified; a null content
            // description leaves the icon out of accessibility.
            Image(
                painter = painterResource(R.drawable.ic_rating),
                contentDescription = null,
                modifier = Modifier.size(56.dp)
            )
            MessageContentText(stringResource(com.selvevan.common.ui.resources.R.string.message_rating_description))
        }
        // fillMaxWidth runs before the 16dp horizontal padding, so the button spans the column's
        // width minus 16dp on each side.
        ZoeButton(
            text = UiText.ResourceText(com.selvevan.common.ui.resources.R.string.message_rating_button),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            style = ButtonStyle.SMALL,
            onClick = onRateClicked,
        )
    }
}
