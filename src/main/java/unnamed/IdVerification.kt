/*
 * Data class wrapping one VerificationStatus, with generated equality and copy.
 */
package unnamed

data class IdVerification(val status: VerificationStatus)
