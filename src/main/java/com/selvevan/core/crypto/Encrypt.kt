/*
 * Encrypts a UTF-8 string with an RSA public key given as PEM text and returns the ciphertext as
 * lowercase hex, two digits per byte. Bouncy Castle parses the PEM, and a standard RSA key factory
 * rebuilds the key for OAEP encryption.
 */
package com.selvevan.core.crypto

import java.io.StringReader
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.Security
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.openssl.PEMParser

fun encryptByPublicKey(input: String, publicKey: String): String {
    val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
    Security.addProvider(BouncyCastleProvider())
    val reader = StringReader(publicKey)

    // parse the public key
    val pemParser = PEMParser(reader)
    // The cast throws if the PEM holds no public key block, such as empty text or a private key.
    val pemKeyPair = pemParser.readObject() as SubjectPublicKeyInfo
    val encoded = pemKeyPair.encoded

    // take bytes from public key
    val keySpec = X509EncodedKeySpec(encoded)

    // create instance of the factory by specific algorithm
    val keyFactory = KeyFactory.getInstance("RSA")
    val keyPair = keyFactory.generatePublic(keySpec)

    cipher.init(Cipher.ENCRYPT_MODE, keyPair)
    // RSA-OAEP encrypts a single block, so input longer than the key allows makes doFinal throw.
    return cipher.doFinal(input.toByteArray(charset = StandardCharsets.UTF_8)).hex
}
