/*
 * Renders a full-size promo card for seeing who liked the user: a dark BlackCurrant background, a
 * blurred grid image near the top, a gradient that fades it out, and a centered column with an
 * icon, title, body and gold button. Children of the Box are drawn in declaration order, so the
 * image comes first, the gradient over it, and the text column on top. The card and the button
 * both call the same onClick, so a tap anywhere runs the one action the caller supplies.
 */
package co.telsaren.feature.swiping.card.promo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import co.telsaren.feature.swiping.R

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.compose.button.GoldButton
import com.selvevan.common.ui.style.BlackCurrant
import com.selvevan.common.ui.style.paragraphRegular
import com.selvevan.common.ui.style.textMonoWhite
import com.selvevan.common.ui.style.textTertiary

/**
 * The caller's modifier comes first in the chain, so size, background and click handling are added
 * after it. A vertical bias of 0.2 on the -1 (top) to 1 (bottom) scale puts content slightly below
 * the middle, with 60% of the free space above it and 40% below.
 */
@Composable
fun WhoLikesMePromoCard(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) = Box(
    modifier = modifier
        .fillMaxSize()
        .background(BlackCurrant)
        .clickable(onClick = onClick),
    contentAlignment = BiasAlignment(
        horizontalBias = 0f,
        verticalBias = 0.2f,
    )
) {
    // The padding is applied before fillMaxWidth, so the image fills the width left after 28dp on
    // each side, and FillWidth scales its height to keep the aspect ratio. A null
    // contentDescription marks it as decorative.
    Image(
        painter = painterResource(R.drawable.cards_grid_blur),
        contentDescription = null,
        modifier = Modifier
            .padding(top = 40.dp)
            .padding(horizontal = 28.dp)
            .fillMaxWidth(),
        alignment = Alignment.TopCenter,
        contentScale = ContentScale.FillWidth
    )

    // Drawn over the grid image: it is almost transparent at the top and fully BlackCurrant at the
    // bottom, so the image fades into the background behind the text.
    Box(
        Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        BlackCurrant.copy(alpha = 0.01f),
                        BlackCurrant
                    )
                )
            )
    )

    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = painterResource(R.drawable.ic_like_cta),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(com.selvevan.common.ui.resources.R.string.promote_wlm_card_title),
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colors.textMonoWhite,
            style = MaterialTheme.typography.h3,
        )
        Text(
            text = stringResource(com.selvevan.common.ui.resources.R.string.promote_wlm_card_body),
            color = MaterialTheme.colors.textTertiary,
            style = MaterialTheme.typography.paragraphRegular
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Uses the same callback as the card's clickable, so pressing the button does the same
        // thing as tapping the card.
        GoldButton(
            text = UiText.ResourceText(com.selvevan.common.ui.resources.R.string.see_who_likes_you),
            onClick = onClick,
        )
    }
}
