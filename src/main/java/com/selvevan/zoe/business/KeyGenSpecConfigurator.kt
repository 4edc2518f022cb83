/*
 * A reusable function object that configures a KeyGenParameterSpec builder for elliptic-curve keys
 * on the secp256r1 curve, with SHA-256/384/512 digests. Use of the key requires user
 * authentication, which stays valid for 30 seconds after each unlock.
 */
package com.selvevan.zoe.business

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.spec.ECGenParameterSpec

object KeyGenSpecConfigurator : (KeyGenParameterSpec.Builder) -> Unit {

    override fun invoke(builder: KeyGenParameterSpec.Builder) {
        builder.apply {
            setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
            setUserAuthenticationRequired(true)
            setUserAuthenticationValidityDurationSeconds(30)
        }
    }
}
