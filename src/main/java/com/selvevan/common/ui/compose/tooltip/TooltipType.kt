/*
 * Defines the fixed set of tooltip configurations. Each one bundles an optional title, subtitle
 * and image, an optional raw animation resource, and the side and position of the tooltip's tick.
 * Most variants are singleton objects built from resource references, and MissedMatch is the only
 * one carrying per-instance data. The Rewind branch fixes the tick at Bottom.Start for all its
 * subtypes, while the other variants each choose their own orientation.
 */
package com.selvevan.common.ui.compose.tooltip

import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

/**
 * The properties are internal, so code outside this module can pick a variant but cannot read its
 * contents. animatedImage defaults to null and is set only by MissedMatch.
 */
sealed class TooltipType(
    internal val title: UiText?,
    internal val subtitle: UiText?,
    internal val image: UiImage?,
    internal val animatedImage: Int? = null,
    internal val tickOrientation: TickOrientation,
) {
    /**
     * Rewind subtypes cannot choose an orientation, because this constructor always forwards
     * TickOrientation.Bottom.Start.
     */
    sealed class Rewind(
        title: UiText?,
        subtitle: UiText?,
        image: UiImage?,
        animatedImage: Int? = null,
    ) : TooltipType(
        title = title,
        subtitle = subtitle,
        image = image,
        animatedImage = animatedImage,
        tickOrientation = TickOrientation.Bottom.Start,
    ) {
        /**
         * This is a data class rather than an object, so two instances with equal showOnlyBadge
         * compare equal. The flag itself is not read anywhere in this hierarchy.
         */
        data class MissedMatch(
            val showOnlyBadge: Boolean,
        ) : Rewind(
            title = UiText.ResourceText(R.string.tooltip_missed_match_title),
            subtitle = UiText.ResourceText(R.string.tooltip_missed_match_subtitle),
            image = UiImage.ResourceImage(
                R.drawable.im_tooltip_missed_match,
            ),
            animatedImage = R.raw.tooltip_emoji_pulsing,
        )

        object Regular : Rewind(
            title = UiText.ResourceText(R.string.tooltip_rewind_regular_title),
            subtitle = UiText.ResourceText(R.string.tooltip_rewind_regular_subtitle),
            image = UiImage.ResourceImage(R.drawable.im_tooltip_rewind),
        )

        object Match : Rewind(
            title = UiText.ResourceText(R.string.tooltip_rewind_match_title),
            subtitle = UiText.ResourceText(R.string.tooltip_rewind_match_subtitle),
            image = UiImage.ResourceImage(R.drawable.im_tooltip_no_rewind),
        )

        /**
         * This is distinct from the top-level PowerMessage: it has no subtitle, uses the no-rewind
         * image and inherits the Bottom.Start tick.
         */
        object PowerMessage : Rewind(
            title = UiText.ResourceText(R.string.tooltip_rewind_power_message_title),
            image = UiImage.ResourceImage(R.drawable.im_tooltip_no_rewind),
            subtitle = null,
        )

        /**
         * This variant has no image. Together with ChatVerification's null title and
         * Rewind.PowerMessage's null subtitle, each nullable text and image field is null in at
         * least one variant.
         */
        object Empty : Rewind(
            title = UiText.ResourceText(R.string.tooltip_rewind_empty_title),
            subtitle = UiText.ResourceText(R.string.tooltip_rewind_empty_subtitle),
            image = null,
        )
    }

    object ChatVerification : TooltipType(
        title = null,
        subtitle = UiText.ResourceText(R.string.chat_verification_tooltip),
        image = UiImage.ResourceImage(R.drawable.im_tooltip_chat_verification),
        tickOrientation = TickOrientation.Bottom.End,
    )

    object Boosts : TooltipType(
        title = UiText.ResourceText(R.string.tooltip_boosts_title),
        subtitle = UiText.ResourceText(R.string.tooltip_boosts_subtitle),
        image = UiImage.ResourceImage(R.drawable.im_tooltip_boosts),
        tickOrientation = TickOrientation.Top.End,
    )

    object PowerMessage : TooltipType(
        title = UiText.ResourceText(R.string.tooltip_power_message_title),
        subtitle = UiText.ResourceText(R.string.tooltip_power_message_subtitle),
        image = UiImage.ResourceImage(R.drawable.im_tooltip_pm),
        tickOrientation = TickOrientation.Bottom.End,
    )

    object Filter : TooltipType(
        title = UiText.ResourceText(R.string.tooltip_filter_title),
        subtitle = UiText.ResourceText(R.string.tooltip_filter_subtitle),
        image = UiImage.ResourceImage(R.drawable.im_tooltip_filter),
        tickOrientation = TickOrientation.Top.Start,
    )
}
