/*
 * Listener whose sync copies text from a sign-up form field into the form's view model. fieldIndex
 * picks the pair: 0 copies emailField into emailInput, and any other value copies birthdayInput
 * into passwordInput.
 */
package unnamed;

import com.google.android.material.textfield.TextInputEditText;

public final class TextFieldSync implements SyncListener {
    public final int fieldIndex;
    public final SignUpFormBinding holder;

    @Override
    public final void sync() {
        String textOf;
        int i2 = this.fieldIndex;
        SignUpFormBinding signUpFormBinding = this.holder;
        // Nothing is written when the binding has no view model or the target field is null; the
        // text read is then discarded.
        switch (i2) {
            case 0:
                textOf = TextFieldUtils.textOf((TextInputEditText) signUpFormBinding.emailField);
                SignUpViewModel signUpViewModel = (SignUpViewModel) signUpFormBinding.viewModel;
                if ((signUpViewModel != null) && signUpViewModel.emailInput != null) {
                    signUpViewModel.emailInput.setValue(textOf);
                    return;
                }
                return;
            default:
                textOf = TextFieldUtils.textOf(signUpFormBinding.birthdayInput);
                SignUpViewModel signUpViewModel2 = (SignUpViewModel) signUpFormBinding.viewModel;
                if ((signUpViewModel2 != null) && signUpViewModel2.passwordInput != null) {
                    signUpViewModel2.passwordInput.setValue(textOf);
                    return;
                }
                return;
        }
    }

    /**
     * fieldIndex is fixed per instance, so each synced field needs its own listener.
     */
    public TextFieldSync(SignUpFormBinding signUpFormBinding, int i) {
        this.fieldIndex = i;
        this.holder = signUpFormBinding;
    }
}
