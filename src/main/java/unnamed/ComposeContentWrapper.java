/*
 * Renders presence status text for a RecencyStatus by handing it and a Composer to
 * ChatUiSupport.presenceStatusText. The untyped invoke unboxes its two arguments, calls the typed
 * one and returns Unit.
 */
package unnamed;

public final class ComposeContentWrapper extends LambdaBase implements Function2 {
    public final RecencyStatus content;
    public final int kind;
    public final int renderMode;

    public ComposeContentWrapper(RecencyStatus recencyStatus, int renderMode, int kind) {
        super(2);
        this.kind = kind;
        this.content = recencyStatus;
        this.renderMode = renderMode;
    }

    public final void invoke(Composer composer, int changed) {
        // Flags come from the stored renderMode with its lowest bit forced on, e.g. renderMode 4
        // becomes 5 before StateFactory.updateChangedFlags sees it.
        int updateChangedFlags = StateFactory.updateChangedFlags(this.renderMode | 1);
        switch (this.kind) {
            case 0:
                ChatUiSupport.presenceStatusText(this.content, composer, updateChangedFlags);
                return;
            default:
                ChatUiSupport.presenceStatusText(this.content, composer, updateChangedFlags);
                return;
        }
    }

    /**
     * The first argument must be a Composer and the second a Number, or the casts throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke((Composer) first, ((Number) second).intValue());
                return unit;
            default:
                invoke((Composer) first, ((Number) second).intValue());
                return unit;
        }
    }
}
