/*
 * Checks a password input against the field it belongs to and returns a localized error string, or
 * null when there is nothing to report. The field value decides which PasswordField is exempt: 0
 * skips newPassword, and any other value skips oldPassword. Every other field is checked for blank
 * input first and then against PasswordRules.isLongEnough. Messages come from the view model's
 * string resolver.
 */
package unnamed;

import com.selvevan.zoe.R;

public final class PasswordValidator extends LambdaBase implements Mapper {
    public PasswordValidator(ChangePasswordViewModel strings, int field) {
        super(1);
        this.field = field;
        this.strings = strings;

    }

    public final int field;

    public final ChangePasswordViewModel strings;

    public final String validate(Pair2 pair) {

        switch (this.field) {
        case 0: {
            // The pair must be non-null; its first element is the input text and its second the
            // field being checked.
            AccountScreens.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            String input = (String)pair.first;
            PasswordField passwordField = (PasswordField)pair.second;
            String error = null;
            if (passwordField != PasswordField.newPassword) {
                // Input may be null only for the exempt field; a checked field with null input
                // throws here.
                AccountScreens.throwNpeMustNotBeNull(input, "input");
                // The blank check comes first, so input made only of spaces reports empty_password
                // and never reaches the length rule.
                if (Strings.isBlank(input)) {
                    error = (String)((StringResolver)this.strings.stringResolver).lookup.resolve(R.string.empty_password);
                } else {
                    // A null rules object fails here before the static length check runs.
                    this.strings.rules.getClass();
                    if (!PasswordRules.isLongEnough(input)) {
                        error = (String)((StringResolver)this.strings.stringResolver).lookup.resolve(R.string.password_must_be_at_least_6_characters_long);
                    }
                }
            }

            return error;
        }

        // Used for every field value other than 0; it differs from case 0 only in which field is
        // exempt.
        default: {
            AccountScreens.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
            String input = (String)pair.first;
            PasswordField passwordField = (PasswordField)pair.second;
            String error = null;
            if (passwordField != PasswordField.oldPassword) {
                AccountScreens.throwNpeMustNotBeNull(input, "input");
                if (Strings.isBlank(input)) {
                    error = (String)((StringResolver)this.strings.stringResolver).lookup.resolve(R.string.empty_password);
                } else {
                    this.strings.rules.getClass();
                    if (!PasswordRules.isLongEnough(input)) {
                        error = (String)((StringResolver)this.strings.stringResolver).lookup.resolve(R.string.password_must_be_at_least_6_characters_long);
                    }
                }
            }

            return error;
        }
        }
    }

    @Override
    public final Object invoke(Object pair) {

        // Both branches cast to Pair2 and call validate, which makes its own choice on field.
        switch (this.field) {
            case 0:
                return this.validate((Pair2)pair);

            default:
                return this.validate((Pair2)pair);
        }
    }
}
