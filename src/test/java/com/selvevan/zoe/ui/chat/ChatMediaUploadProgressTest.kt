package com.selvevan.zoe.ui.chat

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.selvevan.zoe.ui.chat.model.ChatMediaType
import com.selvevan.zoe.ui.chat.model.ChatMediaUploadViewItem
import java.util.UUID
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The bubble of an upload in progress: a voice message says it is uploading, a photo shows only its spinner. */
@RunWith(RobolectricTestRunner::class)
class ChatMediaUploadProgressTest {
    @get:Rule val compose = createEmptyComposeRule()

    @After fun tearDown() = stopKoin()

    private fun show(type: ChatMediaType) {
        // The spinner never stops, so the clock only moves when the test says.
        compose.mainClock.autoAdvance = false
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ChatMediaUploadProgress(ChatMediaUploadViewItem(UUID.randomUUID(), type, 40, null))
        }
    }

    @Test fun aVoiceUploadSaysItIsUploading() {
        show(ChatMediaType.Audio)
        compose.onNodeWithText("Uploading voice message").assertExists()
    }

    @Test fun aPhotoUploadShowsNoText() {
        show(ChatMediaType.Photo)
        compose.onNodeWithText("Uploading voice message").assertDoesNotExist()
    }
}
