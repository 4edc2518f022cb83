/*
 * Creates SHA256withECDSA signers initialised with a given private key. Any exception raised while
 * creating or initialising the signer is returned as Either.Left instead of being thrown.
 */
package com.selvevan.zoe.business

import com.selvevan.zoe.model.Either
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature

class KeyStoreManager(private val keyStore: KeyStore) {

    fun signature(privateKey: PrivateKey): Either<Exception, Signature> = try {
        val signature = Signature.getInstance("SHA256withECDSA")
        signature.initSign(privateKey)

        Either.Right(signature)
    } catch (e: Exception) {
        Either.Left(e)
    }

}
