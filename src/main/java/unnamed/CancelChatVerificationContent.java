/*
 * Renders the cancel-chat-verification screen as a chain of composable lambdas that all use this
 * one class, with variant choosing the layer. Any variant other than 0 or 1 calls g48.a with a
 * lambda of variant 1. Variant 1 draws a full-size surface in the theme's background colour, and
 * its content is a lambda of variant 0. Variant 0 draws the screen header with the title, the text
 * and two callbacks bound to the activity. Each nested instance copies activity, title and text,
 * so every layer shows the same strings.
 */
package unnamed;

import com.selvevan.zoe.ui.chat.verification.cancel.CancelChatVerificationActivity;

public final class CancelChatVerificationContent extends d04 implements p63 {
    public final CancelChatVerificationActivity activity;
    public final String title;
    public final String text;
    public final int variant;

    @Override
    public final Object invoke(Object object, Object object2) {
        gg8 unit = gg8.a;
        switch (this.variant) {
            case 0:
                this.render((g51) object, ((Number) object2).intValue());
                return unit;
            case 1:
                this.render((g51) object, ((Number) object2).intValue());
                return unit;
            default:
                this.render((g51) object, ((Number) object2).intValue());
                return unit;
        }
    }

    public final void render(g51 composer, int i) {
        switch (this.variant) {
            case 0:
                // Masks bits 0, 1 and 3 of the flags. Only when the result is 2 and the composer
                // also reports skipping does this layer jump to its group end instead of drawing.
                if ((i & 0xb) == 2) {
                    ComposerState state = (ComposerState) composer;
                    if (state.isSkipping()) {
                        state.skipToGroupEnd();
                        return;
                    }
                }
                ModifierChain modifier = StateFactory2.withPadding(BaseModifier.INSTANCE);
                CancelChatVerificationActivity cancelChatVerificationActivity = this.activity;
                // Both callbacks capture the same activity instance, with 21 and 2 selecting which
                // action each lambda runs.
                AccountScreens.ScreenHeader(this.title, this.text, modifier, new ActivityCallbackLambda(cancelChatVerificationActivity, 21), new ActivityActionLambda(cancelChatVerificationActivity, 2), composer, 0, 0);
                return;
            case 1:
                if ((i & 0xb) == 2) {
                    ComposerState state = (ComposerState) composer;
                    if (state.isSkipping()) {
                        state.skipToGroupEnd();
                        return;
                    }
                }
                wi7 colorSchemeLocal = ThemeLocals.colorScheme;
                // The background is read from the colour-scheme composition local on each render,
                // so the surface follows the current theme.
                long background = ((ColorScheme2) ((ComposerState) composer).consume(colorSchemeLocal)).getBackground();
                ModifierChain fillModifier = SizeModifiers.fillMaxSize(BaseModifier.INSTANCE);
                CancelChatVerificationActivity cancelChatVerificationActivity3 = this.activity;
                ContentRendererA.surface(fillModifier, null, background, 0L, null, 0.0F, Coroutines.composableLambda(composer, -1421063360, new CancelChatVerificationContent(cancelChatVerificationActivity3, this.title, this.text, 0)), composer, 1572870, 58);
                return;
            default:
                if ((i & 0xb) == 2) {
                    ComposerState state = (ComposerState) composer;
                    if (state.isSkipping()) {
                        state.skipToGroupEnd();
                        return;
                    }
                }
                CancelChatVerificationActivity cancelChatVerificationActivity2 = this.activity;
                // This outermost layer starts the chain by building the variant-1 lambda, which in
                // turn builds the variant-0 header.
                g48.a(false, Coroutines.composableLambda(composer, 2129711620, new CancelChatVerificationContent(cancelChatVerificationActivity2, this.title, this.text, 1)), composer, 48, 1);
                return;
        }
    }

    public CancelChatVerificationContent(CancelChatVerificationActivity cancelChatVerificationActivity, String title, String text, int variant) {
        super(2);
        this.variant = variant;
        this.activity = cancelChatVerificationActivity;
        this.title = title;
        this.text = text;
    }
}
