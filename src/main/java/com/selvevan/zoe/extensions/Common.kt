package com.selvevan.zoe.extensions

import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

val fetchExecutor: ExecutorService = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1)

/** Makes a `when` statement an expression, so the compiler checks that it covers every case. */
val <T> T.exhaustive: T
    get() = this

/** Map `[K]: [V]` to  `[V]: [K]`. Keys and values need to have unique values. */
fun <K, V> Map<K, V>.flip(): Map<V, K> = map { (key, value) -> value to key }.toMap()

@Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
fun String.getHex(): String {
    val md = MessageDigest.getInstance("SHA-1")
    md.reset()
    md.update(this.toByteArray(charset("UTF-8")))
    // Signum 1 reads the digest as positive. Leading zero nibbles are dropped, so the result can
    // be shorter than 40 hex digits.
    return BigInteger(1, md.digest()).toString(16)
}
