package co.telsaren.verification.age

/**
 * The steps of age verification: the intro, the verification web page, the status check after it,
 * and its outcomes.
 */
enum class VerificationScreenState {
    Intro,
    Web,
    Loading,
    Success,
    Underage,
    Error,
}
