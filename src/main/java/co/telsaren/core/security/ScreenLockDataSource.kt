/*
 * Contract for storing whether screen lock is enabled, readable and writable.
 */
package co.telsaren.core.security

interface ScreenLockDataSource {
    var screenLockEnabled: Boolean
}
