/*
 * A two-argument function object that draws one of two info composables from a name and a tag
 * captured at construction. invoke casts its arguments to a composer and a number, calls render
 * and returns the unit value. The kind fixed in the constructor picks which composable is drawn.
 */
package unnamed;

public final class ComposableLambda3 extends LambdaBase implements BiMapper {

    public final int kind;
    public final int flags;
    public final String name;
    public final String tag;

    // kind selects which composable is rendered with the captured strings
    public final void render(UiComposer composer, int changed) {
        switch (this.kind) {
            case 0:
                // OR-ing 1 into the stored flags sets the lowest bit before updateChangedFlags, so
                // stored flags of 4 are passed in as 5.
                ChatUiSupport.infoRow(this.name, this.tag, composer, StateFactory.updateChangedFlags(this.flags | 1));
                return;
            default:
                Helpers.infoLine(this.name, this.tag, composer, StateFactory.updateChangedFlags(this.flags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object process, Object tag) {
        switch (this.kind) {
            case 0:
                render((UiComposer) process, ((Number) tag).intValue());
                return UnitValue.INSTANCE;
            default:
                render((UiComposer) process, ((Number) tag).intValue());
                return UnitValue.INSTANCE;
        }
    }

    /**
     * The argument order differs from the field order: i becomes flags and i2 becomes kind.
     */
    public ComposableLambda3(int i, int i2, String str, String str2) {
        // Arity 2 matches the two arguments that invoke takes.
        super(2);
        this.kind = i2;
        this.name = str;
        this.tag = str2;
        this.flags = i;
    }
}
