/*
 * Composable content that draws the send icon. When enabled, the icon uses the theme's active
 * color. When disabled, it uses the content color at 0.3 alpha. If the changed flags masked with
 * 11 equal 2 and the composer is skipping, nothing is drawn.
 */
package unnamed;

import com.selvevan.zoe.R;

public final class SendIconContent extends LambdaBase implements Function2 {
    public final boolean enabled;

    public SendIconContent(boolean enabled) {
        super(2);
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ComposerImpl composerImpl;
        if ((((Number) changedObj).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipRest();
        } else {
            long tint;

            if (this.enabled) {
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // Each branch reads the colors inside its own group with its own key, so the
                // composer keeps the enabled and disabled paths apart.
                composerImpl2.startGroup(1741474106);
                tint = ((ColorScheme2) composerImpl2.read(ColorLocals.COLORS)).getActiveColor();
                composerImpl2.endGroup(false);
            } else {
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                composerImpl3.startGroup(1741474172);
                tint = ColorMath.withAlpha(((ColorScheme2) composerImpl3.read(ColorLocals.COLORS)).getContentColor(), 0.3f);
                composerImpl3.endGroup(false);
            }

            // The icon is drawn after either group has closed, using whichever tint the branch
            // chose.
            IconComposables.icon(Coroutines.painter(R.drawable.ic_send, composer), null, null, tint, composer, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
