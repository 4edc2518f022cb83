/*
 * Tutorial tooltips, each with a string resource for its text and the Tooltip arrow gravity it is
 * drawn with.
 */
package com.selvevan.zoe.model.enums;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.view.Tooltip;

public enum TooltipType {
    FILTER(R.string.tutorial_tooltip_filter, Tooltip.ArrowGravity.BOTTOM_RIGHT),
    LOVE_KEY(R.string.tutorial_tooltip_love_key, Tooltip.ArrowGravity.BOTTOM_CENTER),
    REWIND(R.string.tutorial_tooltip_rewind, Tooltip.ArrowGravity.BOTTOM_LEFT);

    /**
     * Holds a string resource id, not the text itself, so it must be resolved through resources.
     */
    private final int text;
    private final Tooltip.ArrowGravity arrowGravity;

    TooltipType(int text, Tooltip.ArrowGravity arrowGravity) {
        this.text = text;
        this.arrowGravity = arrowGravity;
    }

    public final Tooltip.ArrowGravity getArrowGravity() {
        return arrowGravity;
    }

    public final int getText() {
        return text;
    }
}
