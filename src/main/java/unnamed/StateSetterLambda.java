/*
 * A single Mapper whose behaviour is chosen by kind: invoke casts its argument to the type that
 * kind expects, writes a value into the shared ItemTarget, and returns gg8.a. Several kinds store
 * the argument or a value read from it. Kinds 4, 5, 12, 13, 15 and 16, and any unlisted kind,
 * unwrap a PackedOffset and defer to updateBooleanState, which stores a fixed true or false. If
 * kind is paired with an argument of the wrong type, the cast fails with ClassCastException.
 */
package unnamed;

import android.content.res.Configuration;

public final class StateSetterLambda extends LambdaBase implements Mapper {
    public final int kind;
    public final ItemTarget state;

    /**
     * The packed value is never read, and the result depends on kind alone: true for 4, 12, 15 and
     * 17, and false for 5, 13, 16 and every other kind. For example, kind 20 reaches this method
     * through invoke's default branch and stores false.
     */
    public final void updateBooleanState(long packed) {
        int i = this.kind;
        ItemTarget itemTarget = this.state;
        switch (i) {
            case 4:
                itemTarget.setValue(true);
                return;
            case 5:
                itemTarget.setValue(false);
                return;
            case 12:
                itemTarget.setValue(true);
                return;
            case 13:
                itemTarget.setValue(false);
                return;
            case 15:
                itemTarget.setValue(true);
                return;
            case 16:
                itemTarget.setValue(false);
                return;
            case 17:
                itemTarget.setValue(true);
                return;
            default:
                itemTarget.setValue(false);
                return;
        }
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object p1) {
        int i = this.kind;
        ItemTarget itemTarget = this.state;
        // Every branch returns this same value.
        gg8 unit = gg8.a;
        switch (i) {
            case 0:
                o04 p1Oject = (o04) p1;
                c93.Y(p1Oject, "it");
                // The PackedOffset wraps the long returned by androidx.compose.ui.layout.a.n for
                // the argument.
                long position = androidx.compose.ui.layout.a.n(p1Oject);
                itemTarget.setValue(new PackedOffset(position));
                return unit;
            case 1:
                Configuration p1Oject2 = (Configuration) p1;
                c93.Y(p1Oject2, "it");
                PolicyStateHolder holder = ConfigurationLocals.holder;
                itemTarget.setValue(p1Oject2);
                return unit;
            case 2:
                StoredValue p1Oject3 = (StoredValue) p1;
                c93.Y(p1Oject3, "it");
                itemTarget.setValue(p1Oject3);
                return unit;
            case 3:
                // Accepts any Number and stores it as a boxed Float, so an Integer 3 is stored as
                // 3.0f.
                float floatValue = ((Number) p1).floatValue();
                itemTarget.setValue(Float.valueOf(floatValue));
                return unit;
            case 4: {
                long packed = ((PackedOffset) p1).packed;
                updateBooleanState(packed);
                return unit;
            }
            case 5: {
                long packed = ((PackedOffset) p1).packed;
                updateBooleanState(packed);
                return unit;
            }
            case 6:
                CardId p1Oject4 = (CardId) p1;
                c93.Y(p1Oject4, "it");
                // The CardId is only passed to c93.Y, and the value stored is always 0.0f.
                itemTarget.setValue(Float.valueOf(0.0f));
                return unit;
            case 7:
                float f = ((LengthValue) p1).value;
                // Flips the stored Boolean, so the target must already hold a Boolean; a null
                // there throws NullPointerException on unboxing.
                itemTarget.setValue(!((Boolean) itemTarget.getValue()).booleanValue());
                return unit;
            case 8: {
                // Unboxing a null argument throws NullPointerException.
                boolean flag = (Boolean) p1;
                itemTarget.setValue(flag);
                return unit;
            }
            case 9: {
                boolean flag = (Boolean) p1;
                itemTarget.setValue(flag);
                return unit;
            }
            case 10:
                i18 p1Oject5 = (i18) p1;
                c93.Y(p1Oject5, "it");
                itemTarget.setValue(p1Oject5);
                return unit;
            case 11:
                WordBoundaries p1Oject6 = (WordBoundaries) p1;
                c93.Y(p1Oject6, "textLayoutResult");
                // Only the layout's line count is stored, not the layout result itself.
                int lineCount = p1Oject6.layout.lineCount;
                FeatureMarker[] markers = MarkerTable.markers;
                itemTarget.setValue(lineCount);
                return unit;
            case 12: {
                long packed = ((PackedOffset) p1).packed;
                updateBooleanState(packed);
                return unit;
            }
            case 13: {
                long packed = ((PackedOffset) p1).packed;
                updateBooleanState(packed);
                return unit;
            }
            case 14:
                String proxy = (String) p1;
                c93.Y(proxy, "it");
                itemTarget.setValue(proxy);
                return unit;
            case 15: {
                long packed = ((PackedOffset) p1).packed;
                updateBooleanState(packed);
                return unit;
            }
            case 16: {
                long packed = ((PackedOffset) p1).packed;
                updateBooleanState(packed);
                return unit;
            }
            // Covers kind 17 and every kind the switch does not list, including negative ones.
            default: {
                long packed = ((PackedOffset) p1).packed;
                updateBooleanState(packed);
                return unit;
            }
        }
    }

    public StateSetterLambda(ItemTarget itemTarget, int i) {
        super(1);
        this.kind = i;
        this.state = itemTarget;
    }
}
