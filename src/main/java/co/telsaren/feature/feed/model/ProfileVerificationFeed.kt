/*
 * Feed entry for a profile verification result. The init block maps the request status, and for
 * rejections also the reason, to a title text and an icon resource once at construction.
 */
package co.telsaren.feature.feed.model

import com.selbevan.core.model.RequestState
import com.selbevan.core.model.UiImage
import com.selbevan.core.model.UiText
import com.selvevan.zoe.model.enums.VerificationReasonEnum
import com.selbevan.core.model.feed.Feed
import com.selvevan.common.ui.resources.R
import java.time.LocalDateTime
import co.telsaren.feature.feed.R as FeedR

data class ProfileVerificationFeed(
    override val key: String,
    override val image: UiImage,
    override val unread: Boolean,
    override val unseen: Boolean,
    override val sentDate: LocalDateTime,
    val status: RequestState,
    val reason: VerificationReasonEnum,
) : Feed {

    /**
     * These are declared without initializers and must be assigned in init. Both come from one
     * destructured pair, so the text and the icon always come from the same branch.
     */
    override val title: UiText
    override val icon: UiImage

    init {
        val (uiText: UiText, iconRes: Int) = when (status) {
            RequestState.APPROVED -> UiText.ResourceText(id = R.string.profile_was_verified_info) to
                    FeedR.drawable.ic_feed_verified
            RequestState.REQUIRED -> UiText.ResourceText(id = R.string.profile_verification_is_required) to
                    FeedR.drawable.ic_feed_verification_required
            RequestState.REJECTED -> {
                // This is exhaustive over the reason enum with no else, so a new enum value stops
                // compilation here. NONE yields the empty string resource as the second line.
                val reasonRes = when (reason) {
                    VerificationReasonEnum.NONE -> R.string.empty_string
                    VerificationReasonEnum.NO_FACE -> R.string.photo_verification_rejected_no_face
                    VerificationReasonEnum.PHOTOS_NO_MATCH -> R.string.photo_verification_rejected_photos_not_matching
                    VerificationReasonEnum.GESTURE_FACE_MISSING -> R.string.photo_verification_rejected_gesture_or_face_missing
                    VerificationReasonEnum.WRONG_GESTURE -> R.string.photo_verification_rejected_wrong_gesture
                }
                // A rejection title joins two strings: the general rejection text first, then the
                // reason text.
                UiText.ResourceTexts(
                    ids = listOf(
                        R.string.photo_verification_rejected,
                        reasonRes
                    )
                ) to R.drawable.ic_cross_red
            }
            else -> UiText.ResourceText(id = R.string.empty_string) to R.drawable.ic_feed_bell
        }

        title = uiText
        icon = UiImage.ResourceImage(id = iconRes)
    }
}
