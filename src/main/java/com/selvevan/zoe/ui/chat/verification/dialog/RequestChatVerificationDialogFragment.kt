/*
 * Shows a Compose bottom dialog that lets a chat user request verification from the other user.
 * newInstance stores the other user's verified flag and image URL in the fragment arguments, and
 * keeps the request callback in a field. onCreateView reads those arguments inside the
 * composition. A request tap records an analytics event, runs the callback if one was set, then
 * dismisses.
 */
package com.selvevan.zoe.ui.chat.verification.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.selvevan.analytics.AnalyticsEvent
import com.selvevan.analytics.EventTracker
import com.selvevan.common.ui.compose.dialog.BottomDialog
import com.selvevan.common.ui.style.ZoeTheme
import org.koin.android.ext.android.inject

private const val IS_OTHER_USER_IS_VERIFIED = "other_user_is_verified"
private const val OTHER_USER_IMAGE_URL = "other_user_image_url"
const val REQUEST_CHAT_VERIFICATION_DIALOG = "request_chat_verification_dialog"

/**
 * Dialog used in a chat to request a verification from the other user.
 */
class RequestChatVerificationDialogFragment : DialogFragment() {

    /**
     * Resolved lazily from Koin on first access, which happens in requestVerification.
     */
    private val eventTracker: EventTracker by inject()

    /**
     * Assigned only by newInstance and not written to the arguments, so it stays unset if the
     * system recreates the fragment.
     */
    private lateinit var onVerificationRequested: () -> Unit

    private fun requestVerification() {
        eventTracker.trackEvent(AnalyticsEvent.ChatVerificationButtonTap)
        // The check avoids an UninitializedPropertyAccessException when no callback was assigned.
        // In that case a tap only tracks and dismisses.
        if (::onVerificationRequested.isInitialized) onVerificationRequested()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ZoeTheme {
                BottomDialog(onDismiss = { dismiss() }) {
                    // Missing arguments or a missing key both give false.
                    val isOtherUserVerified = arguments?.getBoolean(IS_OTHER_USER_IS_VERIFIED) ?: false
                    // Null when newInstance received a null imageUrl or arguments are absent.
                    val otherImageUrl = arguments?.getString(OTHER_USER_IMAGE_URL)

                    RequestChatVerificationDialogContent(
                        verified = isOtherUserVerified,
                        imageUrl = otherImageUrl,
                        onRequest = { requestVerification() },
                        onDismiss = { dismiss() }
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Lets Java callers invoke newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(
            imageUrl: String?,
            isOtherUserVerified: Boolean,
            onVerificationRequested: () -> Unit
        ): RequestChatVerificationDialogFragment = RequestChatVerificationDialogFragment().apply {
            this.onVerificationRequested = onVerificationRequested
            arguments = Bundle().apply {
                putBoolean(IS_OTHER_USER_IS_VERIFIED, isOtherUserVerified)
                putString(OTHER_USER_IMAGE_URL, imageUrl)
            }
        }
    }
}
