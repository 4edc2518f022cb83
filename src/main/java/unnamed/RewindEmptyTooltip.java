/*
 * Singleton tooltip titled and subtitled by the rewind-empty string resources, with the last two
 * b88 arguments null.
 */
package unnamed;

import com.selvevan.zoe.R;

public final class RewindEmptyTooltip extends b88 {
    public static final RewindEmptyTooltip INSTANCE = new RewindEmptyTooltip();

    public RewindEmptyTooltip() {
        super(new ResourceText(R.string.tooltip_rewind_empty_title, null), new ResourceText(R.string.tooltip_rewind_empty_subtitle, null), null, null);
    }
}
