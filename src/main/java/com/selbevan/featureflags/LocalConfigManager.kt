package com.selbevan.featureflags

import java.math.BigInteger
import java.security.MessageDigest

object LocalConfigManager {
    /**
     * Calculate if the Local Config is in Test or Control Group.
     *
     * isTestGroup = False -> Control Group
     * isTestGroup = True -> Test Group
     */
    fun isTestGroup(identifier: String): Boolean {
        // MD5 is used only to spread identifiers evenly, so the same identifier always lands in
        // the same group.
        val md = MessageDigest.getInstance("MD5")
        val digest =
            identifier.toByteArray().let {
                md.digest(it)
            }
        // Signum 1 reads the digest as unsigned, so the result is the low bit of the last byte.
        return BigInteger(1, digest).mod(BigInteger.valueOf(2L)).toInt() == 1
    }
}
