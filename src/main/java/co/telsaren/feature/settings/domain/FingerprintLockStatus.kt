package co.telsaren.feature.settings.domain

/**
 * Outcome of ChangeFingerprintLockUseCase: the lock is now off or on, the device has no secure
 * lock screen to build on, or the user must authenticate before the lock can be turned on.
 */
enum class FingerprintLockStatus {
    Disabled,
    Enabled,
    DisabledSettings,
    AuthenticationRequired,
}
