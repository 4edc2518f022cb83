/*
 * Wraps Android key store operations for a named EC key: generating a signing key pair, looking up
 * its private key, deleting it, and preparing a SHA256withECDSA Signature from a private key. Keys
 * generated here require user authentication, so every signing operation with them needs the user
 * to authenticate first.
 */
package co.telsaren.core.security

import android.security.keystore.KeyProperties
import com.selbevan.core.Either
import com.selbevan.core.either
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec

class KeyStoreManager(
    private val keyStore: KeyStore
) {

    /**
     * Returns null when no key has this alias.
     */
    fun privateKey(keyName: String) = keyStore.getKey(
            keyName,
            null
        ) as PrivateKey?

    internal fun generateKeyPair(keyName: String): KeyPair {
        val kpg: KeyPairGenerator = KeyPairGenerator.getInstance(KEY_ALGORITHM_EC, "AndroidKeyStore")
        // The KeyGenParameterSpec decides what the key can be used for along with any restrictions.
        kpg.initialize(keyGenParameterSpec(keyName, KeyProperties.PURPOSE_SIGN) {
            digest = arrayOf(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
            algorithmParametersSpec = ECGenParameterSpec("secp256r1")
            userAuthenticationRequired = true
            // A value of -1 requires authentication for every use of the key, not for a time
            // window.
            userAuthenticationValidityDurationSeconds = -1
        })
        return kpg.generateKeyPair()
    }

    internal fun removeKey(keyName: String) = with(keyStore) {
       if (containsAlias(keyName)) {
            deleteEntry(keyName)
        }
    }

    /**
     * The returned Signature is already initialized for signing with the given key, and failures
     * come back as the Exception side.
     */
    fun signature(privateKey: PrivateKey): Either<Exception, Signature> = either {
        Signature.getInstance(SIGNATURE_SHA256withECDSA).run {
            initSign(privateKey)
            this
        }
    }

}
