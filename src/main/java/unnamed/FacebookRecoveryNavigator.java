/*
 * Action run from FacebookRecoveryActivity whose behaviour is fixed by the variant given at
 * construction. Variant 0 moves to the email login screen, carrying the current email if there is
 * one, and closes this activity. Any other variant resets a finished email step back to its
 * initial state, or otherwise closes the activity. invoke runs the same handler for every variant
 * and returns the unit result.
 */
package unnamed;

import android.content.Intent;

import com.selvevan.zoe.ui.auth.FacebookRecoveryActivity;
import com.selvevan.zoe.ui.auth.email.LogInEmailActivity;

public final class FacebookRecoveryNavigator extends LambdaBase implements ValueProvider {
    public final int variant;
    public final FacebookRecoveryActivity activity;
    public final ValueState state;

    public FacebookRecoveryNavigator(final FacebookRecoveryActivity activity, final ItemTarget state, final int n) {
        super(0);
        this.variant = n;
        this.activity = activity;
        this.state = state;
    }

    public final void handle() {
        switch (this.variant) {
            case 0: {
                final String email = ((EmailState)this.state.getValue()).email;
                final Intent intent = new Intent(this.activity, LogInEmailActivity.class);
                // A null email means the login screen opens without the extra.
                if (email != null) {
                    intent.putExtra("extra_login_email", email);
                }
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
            default: {
                final EmailState emailState = (EmailState)this.state.getValue();
                // When the step is Done, the activity stays open and only its state is reset.
                if (emailState.status == ProgressState.Done) {
                    final AtomicState stateFlow = ((StatefulViewModel)this.activity.viewModel.getValue()).state;
                    Object value;
                    // Compare-and-set retry loop: it rereads the value and rebuilds the copy until
                    // no other writer has changed it in between, so concurrent updates are not
                    // lost.
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, EmailState.copy((EmailState)value, null, ProgressState.Initial, 5)));
                    return;
                }
                this.activity.finish();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            default: {
                this.handle();
                return UnitResult.INSTANCE;
            }
            case 0: {
                this.handle();
                return UnitResult.INSTANCE;
            }
        }
    }
}
