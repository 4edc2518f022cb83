/*
 * Singleton tooltip spec that pairs the rewind-match title and subtitle strings with the no-rewind
 * image and passes null as the fourth value.
 */
package unnamed;

import com.selvevan.zoe.R;

public final class RewindTooltip extends TooltipSpec {
   public static final RewindTooltip INSTANCE = new RewindTooltip();

   public RewindTooltip() {
      super(new ResourceText(R.string.tooltip_rewind_match_title, null), new ResourceText(R.string.tooltip_rewind_match_subtitle, null), new DrawableImage(R.drawable.im_tooltip_no_rewind), null);
   }
}
