/*
 * Each test hosts ChatToolbar in a bare Robolectric activity for one user, id 42 and "Ann" with an
 * ACTIVE recency, changing only the UserStatus. Every callback appends a label to clicks, so one
 * list comparison checks both which callback ran and the id it got. An Ok user gets presence text
 * and a name tap; a Frozen user gets no presence and a direct Unmatch tap.
 */
package com.selvevan.zoe.ui.chat

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.selvevan.zoe.model.entity.view.UserStatus
import com.selvevan.zoe.ui.chat.model.AccessToPrivateState
import com.selvevan.zoe.ui.chat.model.ChatUserViewItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.RecencyStatus

/** The chat's top bar: the other user with presence and a menu acting on that user; a frozen user only offers to unmatch. */
@RunWith(RobolectricTestRunner::class)
class ChatToolbarTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Labels carry the user id wherever the callback receives one, as in "profile 42".
     */
    private val clicks = mutableListOf<String>()

    @After fun tearDown() = stopKoin()

    private fun show(status: UserStatus) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ChatToolbar(
                ChatUserViewItem(42, "Ann", false, null, RecencyStatus.ACTIVE, status), AccessToPrivateState.NotGranted(true), false, true,
                onBackClicked = { clicks += "back" }, onOpenProfileClicked = { clicks += "profile $it" }, onAccessToPrivatePhotosClicked = { clicks += "access" },
                onUnmatchClicked = { clicks += "unmatch $it" }, onReportClicked = { clicks += "report $it" }, onHelp = { clicks += "help" },
            )
        }
    }

    @Test fun showsTheOtherUserAndATapOpensThatProfile() {
        show(UserStatus.Ok)
        compose.onNodeWithText("Ann").assertExists()
        compose.onNodeWithText("Active now").assertExists()

        compose.onNodeWithText("Ann").performClick()
        // Exactly one entry means the name tap fired no other callback.
        assertEquals(listOf("profile 42"), clicks)
    }

    @Test fun aFrozenUserOnlyOffersToUnmatch() {
        show(UserStatus.Frozen)
        compose.onNodeWithText("Active now").assertDoesNotExist()
        // No menu is opened first, so for a frozen user the Unmatch node must already be in the
        // tree.
        compose.onNodeWithText("Unmatch").performClick()
        assertEquals(listOf("unmatch 42"), clicks)
    }
}
