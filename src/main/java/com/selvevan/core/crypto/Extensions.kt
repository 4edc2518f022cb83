package com.selvevan.core.crypto

import java.security.MessageDigest

/**
 * Returns the hex string of this String's digest computed with [algorithm]
 */
fun String.getHex(algorithm: String): String = MessageDigest
        .getInstance(algorithm)
        .digest(toByteArray())
        .hex

/**
 * Returns Sha256 hash
 */
val String.sha256: String
    get() = getHex("SHA-256")

/**
 * Returns String generated from the byte array, each byte written as two hex digits without separator
 */
val ByteArray.hex: String
    get() = joinToString(separator = "") {
        "%02x".format(it)
    }
