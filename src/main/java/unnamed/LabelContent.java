/*
 * Composable lambda that shows a LabelItem's text as a Caption styled with LabelDefaults.style.
 * The two index branches run identical code, so both produce the same output.
 */
package unnamed;

public final class LabelContent extends LambdaBase implements Function2 {
    public final int index;
    public final LabelItem item;

    public LabelContent(LabelItem labelItem, int i) {
        super(2);
        this.index = i;
        this.item = labelItem;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Either index calls content, which reads the index again to pick its branch.
        switch (this.index) {
            case 0:
                content((Composer) obj1, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                content((Composer) obj1, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void content(Composer key, int index) {
       int i = this.index;
       if (i != 0) {
          // When the change bits masked by 11 equal 2 and the composer is skipping, the group is
          // skipped and nothing is redrawn.
          if ((index & 11) == 2) {
             ComposerImpl g = (ComposerImpl) key;
             if (g.getSkipping()) {
                g.skipToGroupEnd();
                return;
             }
          }

          String text = this.item.text;
          // The same call with the same arguments appears in the other branch.
          AccountScreens.Caption(48, 4, LabelDefaults.style, key, null, text);
       } else {
          if ((index & 11) == 2) {
             ComposerImpl g = (ComposerImpl) key;
             if (g.getSkipping()) {
                g.skipToGroupEnd();
                return;
             }
          }

          String text = this.item.text;
          AccountScreens.Caption(48, 4, LabelDefaults.style, key, null, text);
       }
    }
}
