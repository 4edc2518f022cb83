/*
 * Three-argument list item lambda that, given an index, a composer and change flags, renders
 * items[index] through ListItemRenderer at full width with the stored enabled flag.
 */
package unnamed;

import java.util.List;

public final  class ItemListContent extends LambdaBase implements ThreeArgFunction {
    public final int changed;
    public final boolean enabled;
    public final List items;


    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ComposerImpl composerImpl;
        int intValue = ((Number) obj).intValue();
        Composer composer = (Composer) obj2;
        int intValue2 = ((Number) obj3).intValue();
        // renders the item unless nothing changed and the composer may skip it
        if ((((intValue2 & 14) == 0 ? intValue2 | (((ComposerImpl) composer).changed(intValue) ? 4 : 2) : intValue2) & 91) != 18 || !(composerImpl = (ComposerImpl) composer).getSkipping()) {
            // The stored changed flags are shifted right by 3, masked with 896 and ORed with 56
            // before they are passed to the renderer.
            ListItemRenderer.render((ListItem) this.items.get(intValue), SizeModifiers.fillMaxWidth(EmptyModifier.instance, 1.0f), this.enabled, composer, (this.changed >> 3) & 896 | 56, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ItemListContent(int changed, List items, boolean enabled) {
        super(3);
        this.items = items;
        this.enabled = enabled;
        this.changed = changed;
    }
}
