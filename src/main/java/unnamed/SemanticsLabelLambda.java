/*
 * A one-argument semantics block that sets a content description from the stored string on a
 * SemanticsReceiver and returns Unit. The getLabel value chosen at construction selects the
 * variant: 0 also sets role 5, while 1 and every other value set only the description.
 */
package unnamed;

public final class SemanticsLabelLambda extends LambdaBase implements Mapper {
    public final int getLabel;
    public final String went;

    public SemanticsLabelLambda(String str, int i) {
        super(1);
        this.getLabel = i;
        this.went = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // All three branches make the same call; the variants differ only inside applyLabel.
        switch (this.getLabel) {
            case 0:
                applyLabel((SemanticsReceiver) obj);
                return unit;
            case 1:
                applyLabel((SemanticsReceiver) obj);
                return unit;
            default:
                applyLabel((SemanticsReceiver) obj);
                return unit;
        }
    }

    public final void applyLabel(SemanticsReceiver receiver) {
        switch (this.getLabel) {
            case 0:
                AccountScreens.checkNotNullParameter(receiver, "$this$semantics");
                String str = this.went;
                SemanticsHelpers.setContentDescription(receiver, str);
                // Only variant 0 adds this role, so variants 1 and above differ from it in exactly
                // this call.
                SemanticsHelpers.setRole(receiver, 5);
                return;
            case 1:
                AccountScreens.checkNotNullParameter(receiver, "$this$semantics");
                String str2 = this.went;
                SemanticsHelpers.setContentDescription(receiver, str2);
                return;
            default:
                AccountScreens.checkNotNullParameter(receiver, "$this$semantics");
                String str3 = this.went;
                SemanticsHelpers.setContentDescription(receiver, str3);
                return;
        }
    }
}
