/*
 * Immutable snapshot of the age verification screen, starting on Intro with web loading off.
 */
package co.telsaren.verification.age

data class AgeVerificationViewState(
  val ageLimit: Long,
  val screenState: VerificationScreenState = VerificationScreenState.Intro,
  val webLoading: Boolean = false,
  val verificationUrl: String,
  val successPath: String
)
