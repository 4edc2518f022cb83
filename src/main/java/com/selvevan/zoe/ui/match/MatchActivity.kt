package com.selvevan.zoe.ui.match

import androidx.activity.compose.setContent
import com.selvevan.analytics.EventTracker
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Intent extra keys; sender and receiver must use identical strings.
 */
const val EXTRA_MATCH_USER_ID = "extra_match_user_id"

const val EXTRA_MATCH_NAME = "extra_match_name"

const val EXTRA_MATCH_PHOTO = "extra_match_photo"

const val EXTRA_MATCH_BLUR_HASH = "extra_match_blur_hash"

/** The screen's view model; Koin hands it the activity's extras as its saved state. */
fun matchViewModel(activity: MatchActivity): Lazy<MatchViewModel> = activity.viewModel()

/** Closing the screen, by the close button or after sending, finishes the activity. */
fun setMatchContent(activity: MatchActivity, tracker: EventTracker) = activity.setContent {
    MatchScreen(onClose = { activity.finish() }, model = activity.viewModel.value, tracker = tracker)
}
