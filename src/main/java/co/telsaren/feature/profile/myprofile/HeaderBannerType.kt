/*
 * A closed set of header banner choices: none, profile completeness, or verification carrying its
 * status.
 */
package co.telsaren.feature.profile.myprofile

import com.selvevan.common.ui.compose.banners.VerificationStatus

sealed interface HeaderBannerType {
    object None : HeaderBannerType
    object ProfileCompleteness : HeaderBannerType
    class Verification(val status: VerificationStatus) : HeaderBannerType
}
