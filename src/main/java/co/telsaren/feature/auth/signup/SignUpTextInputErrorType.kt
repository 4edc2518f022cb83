package co.telsaren.feature.auth.signup

/**
 * What a sign-up or onboarding field's validation found; each step maps it to its own message
 * (StepType.parseError), None meaning the value is accepted.
 */
enum class SignUpTextInputErrorType {
    Empty,
    Invalid,
    Forbidden,
    None,
}
