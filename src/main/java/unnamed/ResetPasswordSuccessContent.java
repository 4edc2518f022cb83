/*
 * Builds the reset-password-success screen as three nested composable layers chosen by variant.
 * Any variant above 1 wraps its content in KeyEventPropagation.wrap, variant 1 lays a full-size
 * surface in the theme background colour, and variant 0 shows the success screen with the stored
 * email. Each outer layer creates the next one as a new instance with a lower variant. invoke
 * passes both arguments to content for every variant.
 */
package unnamed;

import com.selvevan.zoe.ui.preferences.ResetPasswordSuccessActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ResetPasswordSuccessContent extends Lambda implements Function2 {
    public final int variant;
    public final ResetPasswordSuccessActivity activity;

    public ResetPasswordSuccessContent(final ResetPasswordSuccessActivity activity, final int n) {
        super(2);
        this.variant = n;
        this.activity = activity;
    }

    public final void content(final ComposeContext composer, final int n) {
        switch (this.variant) {
            case 0: {
                // When the composer reports that it is skipping and the masked change flags allow
                // it, the whole group is skipped and nothing is rebuilt.
                if ((n & 0xB) == 0x2 && ((ComposeContextImpl)composer).isSkipping()) {
                    ((ComposeContextImpl)composer).skipGroup();
                    return;
                }
                // Reads the email through the third delegated property of the session preferences.
                final UserSessionPreferences preferences = (UserSessionPreferences)(PreferencesStore)this.activity.viewModel.getValue();
                final PropertyRef emailProperty = UserSessionPreferences.delegatedProperties[2];
                final String email = (String)preferences.email.getValue(preferences, emailProperty);
                final ActionLambda2 onContinue = new ActionLambda2(this.activity, 1);
                // A missing email is shown as an empty string; the navigator-bound action and the
                // activity-bound action are passed in that order.
                AccountScreens.showResetPasswordSuccess(email == null ? "" : email, new ActionLambda2((ActivityNavigator)this.activity.navigator.getValue(), 2), onContinue, StateFactory2.withInsets(EmptyModifier.instance), composer, 0, 0);
                return;
            }
            case 1: {
                if ((n & 0xB) == 0x2 && ((ComposeContextImpl)composer).isSkipping()) {
                    ((ComposeContextImpl)composer).skipGroup();
                    return;
                }
                final CompositionKey localColors = ColorLocals.LocalColors;
                // The background comes from the colours provided through LocalColors in the
                // current composition.
                final long background = ((ColorScheme2)((ComposeContextImpl)composer).consume(localColors)).getBackground();
                final EmptyModifier instance = EmptyModifier.instance;
                SurfaceRenderer.surface(SizeModifiers.fillMaxSize(instance), null, background, 0L, null, 0.0f, Coroutines.composableLambda(composer, 924611371, new ResetPasswordSuccessContent(this.activity, 0)), composer, 1572870, 58);
                return;
            }
            default: {
                if ((n & 0xB) == 0x2 && ((ComposeContextImpl)composer).isSkipping()) {
                    ((ComposeContextImpl)composer).skipGroup();
                    return;
                }
                KeyEventPropagation.wrap(false, Coroutines.composableLambda(composer, 645594087, new ResetPasswordSuccessContent(this.activity, 1)), composer, 48, 1);
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0: {
                this.content((ComposeContext)o, ((Number)o2).intValue());
                return UnitResult.INSTANCE;
            }
            case 1: {
                this.content((ComposeContext)o, ((Number)o2).intValue());
                return UnitResult.INSTANCE;
            }
            default: {
                this.content((ComposeContext)o, ((Number)o2).intValue());
                return UnitResult.INSTANCE;
            }
        }
    }
}
