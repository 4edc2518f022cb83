// Stand-in: Android's key store, the java.security provider named "AndroidKeyStore" that every app process on a device
// has and the host's JVM lacks. It keeps the app's keys in memory for the life of one install: KeyPairGenerator("EC",
// "AndroidKeyStore") makes a key pair on the curve its KeyGenParameterSpec names and keeps it under the spec's alias;
// KeyStore("AndroidKeyStore") reads, lists and deletes the kept keys (it imports none and keeps no certificates).
// The host's start-up (stubs.host.Host) installs a new one, with no keys, for each install.
package stubs.keystore

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

class AndroidKeyStoreProvider : Provider(NAME, "1.0", "Android key store (in memory)") {

    private class Entry(val keyPair: KeyPair, val created: Date)

    private val kept = ConcurrentHashMap<String, Entry>()

    init {
        putService(Service(this, "KeyStore", NAME, Store::class.java.name, null, null) { Store() })
        putService(Service(this, "KeyPairGenerator", "EC", Generator::class.java.name, null, null) { Generator() })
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
        override fun engineGetKey(alias: String, password: CharArray?): Key? = kept[alias]?.keyPair?.private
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
            kept[spec.keystoreAlias] = Entry(keyPair, Date())
            return keyPair
        }
    }

    companion object {
        const val NAME = "AndroidKeyStore"

        /** A new install: a key store with no keys takes the provider's name. */
        @JvmStatic fun install() {
            Security.removeProvider(NAME)
            Security.addProvider(AndroidKeyStoreProvider())
        }
    }
}
