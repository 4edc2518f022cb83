/*
 * Holds identity and photo verification statuses and the photo rejection reason as nullable
 * strings under their JSON names.
 */
package unnamed

class VerificationStatus(
  @get:JsonName("identity")
  @set:JsonName("identity")
  var idVerificationStatus: String? = null, 
  @get:JsonName("photo")
  @set:JsonName("photo")
  var photoVerificationStatus: String? = null, 
  @get:JsonName("photo_rejection_reason")
  @set:JsonName("photo_rejection_reason")
  var photoVerificationRectionReason: String? = null
)
