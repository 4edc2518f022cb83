package co.telsaren.core.security

import androidx.lifecycle.ProcessLifecycleOwner
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.util.Date

/** Screen lock (job 57): on start the authenticator checks the stored screen_lock key and asks for authentication. */
@RunWith(RobolectricTestRunner::class)
class ScreenLockAuthenticatorTest {
    @After fun tearDown() = stopKoin()

    private class Lock(override var screenLockEnabled: Boolean) : ScreenLockDataSource

    /** A key store holding the screen_lock key; the app uses AndroidKeyStore, which the host lacks. */
    private fun keyStoreWith(keyPair: KeyPair, algorithm: String): KeyStore {
        val name = X500Name("CN=screen_lock")
        val signer = JcaContentSignerBuilder(algorithm).build(keyPair.private)
        val certificate = JcaX509CertificateConverter().getCertificate(
            JcaX509v3CertificateBuilder(name, BigInteger.ONE, Date(0), Date(4_000_000_000_000), name, keyPair.public).build(signer)
        )
        return KeyStore.getInstance("PKCS12").apply {
            load(null)
            setKeyEntry(SCREEN_LOCK_KEY_NAME, keyPair.private, null, arrayOf(certificate))
        }
    }

    private fun authenticator(keyStore: KeyStore, enabled: Boolean) =
        ScreenLockAuthenticator(KeyStoreManager(keyStore), Lock(enabled))

    private fun rsaKeyStore() = keyStoreWith(KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair(), "SHA256withRSA")

    @Test fun aKeyThatCannotSignAsksForAuthenticationOnStart() {
        // The screen lock key signs with ECDSA; a key it cannot be used with fails like a key that needs the user.
        val authenticator = authenticator(rsaKeyStore(), enabled = true)
        authenticator.onStart(ProcessLifecycleOwner.get())
        assertTrue(authenticator.authenticationRequired.value)
        assertFalse(authenticator.authorized.value)
    }

    @Test fun aUsableKeyNeedsNoPrompt() {
        val ec = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
        val authenticator = authenticator(keyStoreWith(ec, "SHA256withECDSA"), enabled = true)
        authenticator.onStart(ProcessLifecycleOwner.get())
        assertFalse(authenticator.authenticationRequired.value)
    }

    @Test fun aDisabledScreenLockChecksNothing() {
        val authenticator = authenticator(rsaKeyStore(), enabled = false)
        authenticator.onStart(ProcessLifecycleOwner.get())
        assertFalse(authenticator.authenticationRequired.value)
    }
}
