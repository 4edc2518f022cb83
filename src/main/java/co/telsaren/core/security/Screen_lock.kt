/*
 * Algorithm names and the key store alias for the screen lock key.
 */
package co.telsaren.core.security

const val SIGNATURE_SHA256withECDSA = "SHA256withECDSA"
const val KEY_ALGORITHM_EC = "EC"

const val SCREEN_LOCK_KEY_NAME = "screen_lock"
