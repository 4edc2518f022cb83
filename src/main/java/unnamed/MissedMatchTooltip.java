/*
 * Tooltip for a missed match, with a fixed title, subtitle, icon and raw animation resource.
 * Equality and hash depend only on showOnlyBadge.
 */
package unnamed;

import com.selvevan.zoe.R;

public final class MissedMatchTooltip extends TooltipBase {
    public final boolean showOnlyBadge;

    public MissedMatchTooltip(boolean showOnlyBadge) {
        super(new ResourceText(R.string.tooltip_missed_match_title, null),
                new ResourceText(R.string.tooltip_missed_match_subtitle, null),
                new ResourceIcon(R.drawable.im_tooltip_missed_match),
                R.raw.tooltip_emoji_pulsing);
        this.showOnlyBadge = showOnlyBadge;
    }

    @Override
    public final String toString() {
        return StringBuilderFinisher.finish(new StringBuilder("MissedMatch(showOnlyBadge="), this.showOnlyBadge, ")");
    }

    @Override
    public final int hashCode() {
        // Gives 1 for true and 0 for false.
        boolean z = this.showOnlyBadge;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MissedMatchTooltip)) {
            return false;
        }
        return this.showOnlyBadge == ((MissedMatchTooltip) obj).showOnlyBadge;
    }
}
