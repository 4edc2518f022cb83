/*
 * Maps a nullable string, upper-cased with Locale.US, to the enum constant of exactly that name;
 * null or unmatched input yields NONE.
 */
package com.selvevan.zoe.model.enums

import java.util.Locale
import java.util.NoSuchElementException

fun verificationStatus(s: String?) : VerificationStatusEnum {
    return s?.uppercase(Locale.US)?.let { key ->
        try {
            VerificationStatusEnum.values().first { it.name == key }
        } catch (ex: NoSuchElementException) {
            null
        }
    } ?: VerificationStatusEnum.NONE
}
