package unnamed;

import com.selvevan.zoe.ui.preferences.PasswordActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Supplies either a view-model factory or a password-change action, chosen by switching_field. The
 * values 0 and 1 return a new PasswordViewModelFactory built from a one-element list holding the
 * activity. Any other value launches a ChangePasswordJob coroutine in the activity's
 * change-password view model and returns Unit.
 */
public final class PasswordLambda extends Lambda
 implements Function0 {
	public final int switching_field;
	public final PasswordActivity activity;

	public PasswordLambda(PasswordActivity activity, int i) {
		super(0);
		this.switching_field = i;
		this.activity = activity;
	}

	public final PasswordViewModelFactory createFactory() {
		// Both branches build the same factory, and each call creates a new instance.
		switch (this.switching_field) {
			case 0:
				return new PasswordViewModelFactory(ArrayUtils.listOf(new Object[]{this.activity}));
			default:
				return new PasswordViewModelFactory(ArrayUtils.listOf(new Object[]{this.activity}));
		}
	}

	@Override
	public final Object invoke() {
		switch (this.switching_field) {
			case 0:
				return createFactory();
			case 1:
				return createFactory();
			default:
				ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) this.activity.changePasswordViewModel.getValue();
				// Throws NullPointerException if the view model is null, before anything is
				// launched.
				changePasswordViewModel.getClass();
				BuildersKt.launch(changePasswordViewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePasswordJob(changePasswordViewModel, null));
				return Unit.INSTANCE;
		}
	}
}
