/*
 * Passes the other user's profile image and current verification flag from the chat view model to
 * the activity's verification helper.
 */
package unnamed

import com.selvevan.zoe.ui.chat.ChatActivity

class ChatVerificationRequester(private val activity: ChatActivity) {
    suspend fun request() {
        val url = FlowUtils.first(activity.viewModel().otherUser).profileImage
        val isVerified = activity.viewModel().otherUserVerified.value
        val callback = ActivityCallbackLambda(activity, 3)
        activity.verificationHelper.run(url, isVerified, callback)
    }
}
