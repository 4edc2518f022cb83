/*
 * Two flags: whether private data was filled and whether consent was given.
 */
package unnamed

data class PrivateData(
    val filled: Boolean,
    val consentGiven: Boolean,
)
