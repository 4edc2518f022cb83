/*
 * Single shared tooltip item built from fixed title and subtitle string resources, a drawable, and
 * IdentityFactory.INSTANCE, all handed to BaseItem.
 */
package unnamed;

import com.selvevan.zoe.R;

public final class PowerMessageTooltip extends BaseItem {
    public PowerMessageTooltip() {
        super(
                new ResourceText(R.string.tooltip_power_message_title, null),
                new ResourceText(R.string.tooltip_power_message_subtitle, null),
                new ResourceImage(R.drawable.im_tooltip_pm),
                IdentityFactory.INSTANCE
        );
    }
    
    public static final PowerMessageTooltip INSTANCE = new PowerMessageTooltip();
}
