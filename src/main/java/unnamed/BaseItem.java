/*
 * Base for a list entry holding a title, a subtitle, an icon, an optional title resource id and an
 * action, all final and set once; the four-argument constructor passes null for the resource id.
 */
package unnamed;

public abstract class BaseItem {
    public final TextSource title;
    public final TextSource subtitle;
    public final IconSource icon;
    public final Integer titleRes;
    public final ItemAction action;

    public BaseItem(ResourceText resourceText, ResourceText resourceText2, IconResource iconResource, ItemAction itemAction) {
        this(resourceText, resourceText2, iconResource, null, itemAction);
    }

    public BaseItem(ResourceText resourceText, ResourceText resourceText2, IconResource iconResource, Integer num, ItemAction itemAction) {
        this.title = resourceText;
        this.subtitle = resourceText2;
        this.icon = iconResource;
        this.titleRes = num;
        this.action = itemAction;
    }
}
