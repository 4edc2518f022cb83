/*
 * Describes each input step of the sign-up and onboarding flows as a fixed singleton that carries
 * the texts and keyboard settings its screen needs. The sealed base holds the fields every step
 * shares, including three error texts that parseError in StepTypeKt chooses between.
 * SignUpStepType adds a field label, and OnboardingStepType adds a subtitle, a hint and where the
 * subtitle sits. Because the hierarchy is sealed and every leaf is a data object, a when over the
 * steps can be exhaustive, and steps compare by identity with readable toString output.
 */
package co.telsaren.feature.auth

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import co.telsaren.feature.auth.onboarding.step.bio.IntroductoryQuestion
import co.telsaren.feature.auth.onboarding.step.internal.OnboardingSubtitleLocation
import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

/**
 * Subclasses redeclare each shared property as override and also pass it up to this constructor,
 * so a StepType reference reads the values set in each data object.
 */
@Suppress("LongParameterList")
sealed class StepType(
    open val title: UiText,
    open val errorEmpty: UiText,
    open val errorInvalid: UiText,
    open val errorForbidden: UiText,
    open val buttonText: UiText,
    open val keyboardOptions: KeyboardOptions,
) {

    // ─── Sign Up Steps ───────────────────────────────────────────────────────

    sealed class SignUpStepType(
        override val title: UiText,
        val label: UiText,
        override val errorEmpty: UiText,
        override val errorInvalid: UiText,
        override val errorForbidden: UiText,
        override val buttonText: UiText,
        override val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    ) : StepType(
        title = title,
        errorEmpty = errorEmpty,
        errorInvalid = errorInvalid,
        errorForbidden = errorForbidden,
        buttonText = buttonText,
        keyboardOptions = keyboardOptions,
    ) {
        /**
         * Invalid and forbidden input map to the same error string here, so parseError returns one
         * message for either case. The keyboard is the email type with no automatic
         * capitalization, autocorrect off and Next as its action.
         */
        data object Email : SignUpStepType(
            title = UiText.ResourceText(R.string.sign_up_email_title),
            label = UiText.ResourceText(R.string.email),
            errorEmpty = UiText.ResourceText(R.string.empty_email),
            errorInvalid = UiText.ResourceText(R.string.sign_up_email_error),
            errorForbidden = UiText.ResourceText(R.string.sign_up_email_error),
            buttonText = UiText.ResourceText(R.string.sign_up_button_next),
            keyboardOptions = KeyboardOptions(KeyboardCapitalization.None, false, KeyboardType.Email, ImeAction.Next),
        )

        /**
         * Uses the password keyboard type and, like Email, gives invalid and forbidden input the
         * same error text.
         */
        data object Password : SignUpStepType(
            title = UiText.ResourceText(R.string.sign_up_password_title),
            label = UiText.ResourceText(R.string.password),
            errorEmpty = UiText.ResourceText(R.string.empty_password),
            errorInvalid = UiText.ResourceText(R.string.sign_up_password_error),
            errorForbidden = UiText.ResourceText(R.string.sign_up_password_error),
            buttonText = UiText.ResourceText(R.string.sign_up_button_next),
            keyboardOptions = KeyboardOptions(KeyboardCapitalization.None, false, KeyboardType.Password, ImeAction.Next),
        )
    }

    // ─── Onboarding Steps ────────────────────────────────────────────────────

    sealed class OnboardingStepType(
        override val title: UiText,
        val subtitle: UiText,
        val hint: UiText,
        override val errorEmpty: UiText,
        override val errorInvalid: UiText,
        override val errorForbidden: UiText,
        override val buttonText: UiText,
        val subtitleLocation: OnboardingSubtitleLocation = OnboardingSubtitleLocation.ABOVE_TITLE,
        override val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    ) : StepType(
        title = title,
        errorEmpty = errorEmpty,
        errorInvalid = errorInvalid,
        errorForbidden = errorForbidden,
        buttonText = buttonText,
        keyboardOptions = keyboardOptions,
    ) {
        /**
         * Keeps the default ABOVE_TITLE subtitle position and capitalizes each word. Forbidden
         * input reuses the invalid message.
         */
        data object Name : OnboardingStepType(
            title = UiText.ResourceText(R.string.onboarding_name_title),
            subtitle = UiText.ResourceText(R.string.onboarding_name_subtitle),
            hint = UiText.ResourceText(R.string.first_name),
            errorEmpty = UiText.ResourceText(R.string.onboarding_name_error_empty),
            errorInvalid = UiText.ResourceText(R.string.onboarding_name_error_invalid),
            errorForbidden = UiText.ResourceText(R.string.onboarding_name_error_invalid),
            buttonText = UiText.ResourceText(R.string.sign_up_button_next),
            keyboardOptions = KeyboardOptions(KeyboardCapitalization.Words, false, KeyboardType.Text, ImeAction.Next),
        )

        /**
         * The only step here with three distinct error texts, so Invalid and Forbidden results
         * from parseError lead to different messages. Its keyboard type is Text, not a numeric
         * type.
         */
        data object Birthday : OnboardingStepType(
            title = UiText.ResourceText(R.string.onboarding_birthday_title),
            subtitle = UiText.ResourceText(R.string.onboarding_birthday_subtitle),
            hint = UiText.StringText(""),
            errorEmpty = UiText.ResourceText(R.string.onboarding_birthday_error_empty),
            errorInvalid = UiText.ResourceText(R.string.onboarding_birthday_error_invalid),
            errorForbidden = UiText.ResourceText(R.string.onboarding_birthday_error_forbidden),
            buttonText = UiText.ResourceText(R.string.sign_up_button_next),
            keyboardOptions = KeyboardOptions(KeyboardCapitalization.None, false, KeyboardType.Text, ImeAction.Next),
        )

        /**
         * Hint and all error texts are StringText with no characters, and the keyboard stays at
         * KeyboardOptions.Default. The subtitle is placed below the title.
         */
        data object MorePhotos : OnboardingStepType(
            title = UiText.ResourceText(R.string.onboarding_more_photos_title),
            subtitle = UiText.ResourceText(R.string.onboarding_more_photos_subtitle),
            hint = UiText.StringText(""),
            errorEmpty = UiText.StringText(""),
            errorInvalid = UiText.StringText(""),
            errorForbidden = UiText.StringText(""),
            buttonText = UiText.ResourceText(R.string.sign_up_button_next),
            subtitleLocation = OnboardingSubtitleLocation.BELOW_TITLE,
        )

        /**
         * Set up the same way as MorePhotos: no error texts, default keyboard, and the subtitle
         * below the title.
         */
        data object ProfilePhoto : OnboardingStepType(
            title = UiText.ResourceText(R.string.onboarding_profile_photo_title),
            subtitle = UiText.ResourceText(R.string.onboarding_profile_photo_subtitle),
            hint = UiText.StringText(""),
            errorEmpty = UiText.StringText(""),
            errorInvalid = UiText.StringText(""),
            errorForbidden = UiText.StringText(""),
            buttonText = UiText.ResourceText(R.string.sign_up_button_next),
            subtitleLocation = OnboardingSubtitleLocation.BELOW_TITLE,
        )

        /**
         * Hides the subtitle through NONE and capitalizes input per sentence.
         */
        data object Bio : OnboardingStepType(
            title = UiText.ResourceText(R.string.onboarding_bio_title),
            subtitle = UiText.StringText(""),
            hint = UiText.StringText(""),
            errorEmpty = UiText.StringText(""),
            errorInvalid = UiText.StringText(""),
            errorForbidden = UiText.StringText(""),
            buttonText = UiText.ResourceText(R.string.sign_up_button_next),
            subtitleLocation = OnboardingSubtitleLocation.NONE,
            keyboardOptions = KeyboardOptions(KeyboardCapitalization.Sentences, false, KeyboardType.Text, ImeAction.Next),
        ) {
            // Computed once when the Bio object is first initialized and then kept. Every use in
            // the same process therefore sees the same question.
            val intro = IntroductoryQuestion.random
        }

        /**
         * Hides the subtitle like Bio, but leaves the keyboard at the default options.
         */
        data object LookingFor : OnboardingStepType(
            title = UiText.ResourceText(R.string.onboarding_looking_for_title),
            subtitle = UiText.StringText(""),
            hint = UiText.StringText(""),
            errorEmpty = UiText.StringText(""),
            errorInvalid = UiText.StringText(""),
            errorForbidden = UiText.StringText(""),
            buttonText = UiText.ResourceText(R.string.sign_up_button_next),
            subtitleLocation = OnboardingSubtitleLocation.NONE,
        )
    }
}
