/*
 * Hosts ChatInput in a bare Robolectric activity with every verification flag false and appends
 * each onMessageSent value to sent. The row is found by its keyboardShownKey semantics, the field
 * by its set-text action, and the send button as the row's only child that is clickable but not
 * editable.
 */
package com.selvevan.zoe.ui.chat.input

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The chat's text input: a typed text is sent once and the field empties; blank text cannot be sent. */
@RunWith(RobolectricTestRunner::class)
class ChatInputTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val sent = mutableListOf<String>()

    @After fun tearDown() = stopKoin()

    @Test fun sendsTheTypedTextAndEmptiesTheField() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ChatInput(
                onInputTypeChanged = {}, isEnabled = true, onMessageSent = { sent += it },
                verificationInputState = VerificationInputState(false, false, false, false), onTooltipDismiss = {},
            )
        }
        val row = compose.onNode(SemanticsMatcher.keyIsDefined(keyboardShownKey))
        val field = compose.onNode(hasSetTextAction())
        // filterToOne fails on zero or several matches, so another clickable, non-editable child
        // in the row breaks this lookup.
        val send = row.onChildren().filterToOne(hasClickAction() and !hasSetTextAction())
        // With the field still empty, the button starts disabled.
        send.assertIsNotEnabled()

        field.performTextInput("Hello Ann")
        send.performClick()

        // A single entry: a duplicate onMessageSent from one click fails here.
        assertEquals(listOf("Hello Ann"), sent)
        // Comparing EditableText with an empty AnnotatedString shows the field was cleared after
        // sending.
        field.assert(SemanticsMatcher.expectValue(SemanticsProperties.EditableText, AnnotatedString("")))
    }
}
