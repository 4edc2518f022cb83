/*
 * A four-argument composable lambda that adapts a receiver, an ignored int, a Composer and a flags
 * word into a three-argument content call. Both kinds run the same steps and differ only in the
 * receiver type. First they fill in the receiver's change bits if the caller left them unset. Then
 * they skip the group when nothing changed and the composer allows it, and otherwise call the
 * content with only the receiver's bits.
 */
package unnamed;

public final class ComposableItemWrapper extends LambdaBase implements ComposeFunction4 {
    public final ThreeArgFunction content;
    public final int kind;

    public ComposableItemWrapper(ComposeGroup function4, int i) {
        super(4);
        this.kind = i;
        this.content = function4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        int i8;
        switch (this.kind) {
            case 0:
                ComposeReceiver composeReceiver = (ComposeReceiver) obj;
                ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                AccountScreens.checkNotNullParameter(composeReceiver, "$this$$receiver");
                // When bits 1 to 3 are all zero the caller supplied no change information, so the
                // composer is asked: 4 marks the receiver as changed, 2 as unchanged.
                if ((intValue2 & 14) == 0) {
                    if (((ComposerImpl) composer).changed(composeReceiver)) {
                        i8 = 4;
                    } else {
                        i8 = 2;
                    }
                    intValue2 |= i8;
                }
                // The mask 651 keeps bits 0, 1, 3, 7 and 9, and the result equals 130 only when
                // bits 1 and 7 are set and the others clear. For example, flags 2 | 128 = 130 may
                // skip, while 4 | 128 = 132 always renders.
                if ((intValue2 & 651) == 130) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // Only the receiver's bits (mask 14) are passed on as the content's flags.
                this.content.apply(composeReceiver, composer, intValue2 & 14);
                return unit;
            default:
                ComposeScope composeScope = (ComposeScope) obj;
                ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                intValue2 = ((Number) obj4).intValue();
                AccountScreens.checkNotNullParameter(composeScope, "$this$$receiver");
                if ((intValue2 & 14) == 0) {
                    i8 = 2;
                    if (((ComposerImpl) composer2).changed(composeScope)) {
                        i8 = 4;
                    }
                    intValue2 |= i8;
                }
                if ((intValue2 & 651) == 130) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same rule as kind 0: only the scope's bits 1 to 3 reach the content.
                this.content.apply(composeScope, composer2, intValue2 & 14);
                return unit;
        }
    }
}
