/*
 * Sends a view-once photo from user 31 to user 32 through ChatFirebaseImpl. It observes that
 * conversation to keep the current PhotoMessage in snap, then builds PreviewPhotoViewModel from a
 * SavedStateHandle as each side in turn. The observer rewrites snap on every Success, so each
 * assertion reads the record as the Database holds it after that view.
 */
package com.selvevan.zoe.ui.chat.media

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import co.telsaren.properties.ZoeApplicationProperties
import com.google.firebase.database.FirebaseDatabase
import com.selvevan.zoe.business.firebase.db.ChatFirebaseImpl
import com.selvevan.zoe.model.State
import com.selvevan.zoe.model.entity.factory.message
import com.selvevan.zoe.model.entity.view.ChatUser
import com.selvevan.zoe.model.entity.view.PhotoMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

/** A view-once photo: the receiver's first view marks it opened in the Database stand-in; the sender's own look does not. */
@RunWith(RobolectricTestRunner::class)
class PreviewPhotoTest {
    @After fun tearDown() = stopKoin()

    @Test fun onlyTheReceiversViewMarksASnapOpened() {
        val chat = ChatFirebaseImpl(FirebaseDatabase.getInstance())
        chat.sendMessage(PhotoMessage(sentDate = Date(), senderId = 31, isSnap = true, url = "https://example.com/snap.jpg"), 32)
        var snap: PhotoMessage? = null
        // Reads the conversation as user 32 with 31 on the other side. The main looper is idled
        // before snap is first read, so the Success callback has filled it by then.
        chat.getMessages(32, ChatUser(31, "Ann", null)).observeForever { state ->
            if (state is State.Success) snap = state.responseData.map { message(it) }.filterIsInstance<PhotoMessage>().single()
        }
        fun view(user: Long, otherUser: Long) {
            // The viewer goes in extra_user and the other side in extra_other_user, so view(31,
            // 32) is the sender looking at its own snap.
            val saved = SavedStateHandle(mapOf("extra_photo" to snap, "extra_user" to user, "extra_other_user" to otherUser))
            PreviewPhotoViewModel(saved, ZoeApplicationProperties(ApplicationProvider.getApplicationContext()), chat).setSnapViewedDate(Date())
            // Idled so the write and the observer's refresh of snap finish before the next
            // assertion.
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://example.com/snap.jpg", snap!!.url)

        view(31, 32)
        // snap is the copy the observer refreshed, so null here means the sender's view wrote no
        // viewed date.
        assertNull(snap!!.snapViewedDate)
        view(32, 31)
        assertNotNull(snap!!.snapViewedDate)
    }
}
