// Stand-in: Android's key store, the java.security provider named "AndroidKeyStore" that every app process on a device
// has and the host's JVM lacks. It keeps the app's keys in memory for the life of one install: KeyPairGenerator("EC",
// "AndroidKeyStore") makes a key pair on the curve its KeyGenParameterSpec names and keeps it under the spec's alias;
// KeyStore("AndroidKeyStore") reads, lists and deletes the kept keys (it imports none and keeps no certificates).
// As on a device, the private keys it hands out hold no key material and sign only through its Signature
// SHA256withECDSA, which honours the spec's user authentication: a key that needs it does not start signing
// (UserNotAuthenticatedException) when the user's last authentication (userAuthenticated(), which the device's
// credential prompt reports) is none or older than the key's validity duration.
// The host's start-up (stubs.host.Host) installs a new one, with no keys and no authentication, for each install.
package stubs.keystore

import android.os.SystemClock
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.UserNotAuthenticatedException
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.PrivateKey
import java.security.PublicKey
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.Signature
import java.security.SignatureSpi
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class AndroidKeyStoreProvider : Provider(NAME, "1.0", "Android key store (in memory)") {

    private class Entry(val keyPair: KeyPair, val created: Date, val spec: KeyGenParameterSpec)

    /** A kept private key as the app holds it: no key material, usable only through this provider. */
    private class KeptKey(val entry: Entry) : PrivateKey {
        override fun getAlgorithm() = "EC"
        override fun getFormat(): String? = null
        override fun getEncoded(): ByteArray? = null
    }

    private val kept = ConcurrentHashMap<String, Entry>()

    /** When the user last authenticated (SystemClock.elapsedRealtime()), null before the first time. */
    @Volatile private var authenticated: Long? = null

    init {
        putService(Service(this, "KeyStore", NAME, Store::class.java.name, null, null) { Store() })
        putService(Service(this, "KeyPairGenerator", "EC", Generator::class.java.name, null, null) { Generator() })
        putService(Service(this, "Signature", "SHA256withECDSA", Signer::class.java.name, null,
            mapOf("SupportedKeyClasses" to KeptKey::class.java.name)) { Signer() })
    }

    /** A service that makes its engine here, so that the engine shares this provider's keys. */
    private class Service(provider: Provider, type: String, algorithm: String, className: String, aliases: List<String>?,
                          attributes: Map<String, String>?, private val engine: () -> Any) :
        Provider.Service(provider, type, algorithm, className, aliases, attributes) {
        override fun newInstance(constructorParameter: Any?): Any = engine()
    }

    private inner class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) {
            require(stream == null) { "$NAME loads from no stream" }
        }
        override fun engineGetKey(alias: String, password: CharArray?): Key? = kept[alias]?.let { KeptKey(it) }
        override fun engineContainsAlias(alias: String) = kept.containsKey(alias)
        override fun engineDeleteEntry(alias: String) { kept.remove(alias) }
        override fun engineAliases() = Collections.enumeration(kept.keys.toList())
        override fun engineSize() = kept.size
        override fun engineIsKeyEntry(alias: String) = kept.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCreationDate(alias: String): Date? = kept[alias]?.created
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = unsupported()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = unsupported()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = unsupported()
        override fun engineStore(stream: OutputStream?, password: CharArray?) = unsupported()
        private fun unsupported(): Nothing = throw UnsupportedOperationException("$NAME: keys are made by its KeyPairGenerator")
    }

    private inner class Generator : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec ?: throw IllegalArgumentException("$NAME keys need a KeyGenParameterSpec")
        }
        override fun initialize(keysize: Int, random: SecureRandom?) =
            throw IllegalArgumentException("$NAME keys need a KeyGenParameterSpec")

        override fun generateKeyPair(): KeyPair {
            val spec = checkNotNull(spec) { "$NAME: initialize with a KeyGenParameterSpec first" }
            val curve = spec.algorithmParameterSpec ?: ECGenParameterSpec("secp256r1")
            val keyPair = KeyPairGenerator.getInstance("EC").apply { initialize(curve) }.generateKeyPair()
            val entry = Entry(keyPair, Date(), spec)
            kept[spec.keystoreAlias] = entry
            return KeyPair(keyPair.public, KeptKey(entry))
        }
    }

    private inner class Signer : SignatureSpi() {
        private val signature = Signature.getInstance("SHA256withECDSA")

        override fun engineInitSign(privateKey: PrivateKey) {
            val entry = (privateKey as? KeptKey ?: throw InvalidKeyException("$NAME signs with its own keys only")).entry
            val since = authenticated?.let { SystemClock.elapsedRealtime() - it }
            if (entry.spec.isUserAuthenticationRequired && (since == null || since > entry.spec.userAuthenticationValidityDurationSeconds * 1000L)) {
                throw UserNotAuthenticatedException("User not authenticated")
            }
            signature.initSign(entry.keyPair.private)
        }
        override fun engineUpdate(b: Byte) = signature.update(b)
        override fun engineUpdate(b: ByteArray, off: Int, len: Int) = signature.update(b, off, len)
        override fun engineSign(): ByteArray = signature.sign()
        override fun engineInitVerify(publicKey: PublicKey) = throw InvalidKeyException("$NAME: public keys verify outside it")
        override fun engineVerify(sigBytes: ByteArray) = throw IllegalStateException("$NAME: public keys verify outside it")
        @Deprecated("") override fun engineSetParameter(param: String, value: Any) = throw UnsupportedOperationException()
        @Deprecated("") override fun engineGetParameter(param: String) = throw UnsupportedOperationException()
    }

    companion object {
        const val NAME = "AndroidKeyStore"

        /** A new install: a key store with no keys takes the provider's name. */
        @JvmStatic fun install() {
            Security.removeProvider(NAME)
            Security.addProvider(AndroidKeyStoreProvider())
        }

        /** The user has just authenticated on the device (its credential or biometric prompt succeeded). */
        @JvmStatic fun userAuthenticated() {
            (Security.getProvider(NAME) as AndroidKeyStoreProvider).authenticated = SystemClock.elapsedRealtime()
        }
    }
}
