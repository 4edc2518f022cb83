/*
 * Gives KeyGenParameterSpec.Builder a property-style DSL: keyGenParameterSpec creates a builder,
 * runs the init block on it and then builds the spec. Each extension property passes its value to
 * the matching builder setter, and reading one throws, so these properties can only be assigned.
 */
package co.telsaren.core.security

import android.annotation.SuppressLint
import android.security.keystore.KeyGenParameterSpec
import java.security.spec.AlgorithmParameterSpec

fun keyGenParameterSpec(
    keyName: String,
    purpose: Int,
    init: KeyGenParameterSpec.Builder.() -> Unit,
): KeyGenParameterSpec = KeyGenParameterSpec.Builder(keyName, purpose).apply(init).build()

var KeyGenParameterSpec.Builder.userAuthenticationValidityDurationSeconds: Int
    set(value) {
        setUserAuthenticationValidityDurationSeconds(value)
    }
    get() {
        throw UnsupportedOperationException("")
    }

var KeyGenParameterSpec.Builder.userAuthenticationRequired: Boolean
    set(value) {
        setUserAuthenticationRequired(value)
    }
    get() {
        throw UnsupportedOperationException("")
    }

/**
 * Suppresses the lint constant checks for passing a plain String array to setDigests, which
 * expects digest constants.
 */
@Suppress("WRONG_CONSTANT")
@set:SuppressLint("WrongConstant")
var KeyGenParameterSpec.Builder.digest: Array<String>
    set(value) {
        setDigests(*value)
    }
    get() {
        throw UnsupportedOperationException("")
    }

var KeyGenParameterSpec.Builder.algorithmParametersSpec: AlgorithmParameterSpec
    set(value) {
        setAlgorithmParameterSpec(value)
    }

    get() {
        throw UnsupportedOperationException("")
    }
