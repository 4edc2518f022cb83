/*
 * Exercises the FirebaseDatabase instance that getInstance returns in these tests, the way
 * presence and chat code use it. The presence test listens on /.info/connected; once connected, it
 * arms an onDisconnect write of ServerValue.TIMESTAMP and then sets online to true. Going offline
 * must then leave a Long timestamp in place of true. The snap test pushes a message and runs a
 * transaction that writes back a copy with a viewed date. It then checks the stored fields by
 * their snake-case keys and through FirebaseMessageResponse.
 */
package stubs.backend

import android.os.Looper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.ServerValue
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import com.selvevan.zoe.model.entity.firebase.FirebaseMessageRequest
import com.selvevan.zoe.model.entity.firebase.FirebaseMessageResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Database stand-in as the app's presence and chat code uses it (that code is not in the build yet), with its models. */
@RunWith(RobolectricTestRunner::class)
class FirebaseStandInTest {
    @After fun tearDown() = stopKoin()

    @Test fun presenceIsOnlineUntilTheConnectionDrops() {
        val database = FirebaseDatabase.getInstance()
        database.getReference("/.info/connected").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Only a true connected value arms the presence write; false or null returns
                // early.
                if (snapshot.getValue(Boolean::class.java) != true) return
                val online = database.getReference("msg_presence/user-7/online")
                // The disconnect write is armed before online is set, so online never exists
                // without it.
                online.onDisconnect().setValue(ServerValue.TIMESTAMP)
                online.setValue(true)
            }
            override fun onCancelled(error: DatabaseError) = Unit
        })
        // Idling the main looper delivers the listener's callback, which writes online.
        shadowOf(Looper.getMainLooper()).idle()
        // Task.result throws if the task has not completed, so these reads rely on get completing
        // at once.
        assertEquals(true, database.getReference("msg_presence/user-7/online").get().result.value)
        // Going offline runs the armed onDisconnect write, replacing true with the timestamp.
        database.goOffline()
        assertTrue(database.getReference("msg_presence/user-7/online").get().result.value is Long)
        // The instance from getInstance is shared, so it is brought back online for later use.
        database.goOnline()
    }

    @Test fun aSnapMessageGetsItsViewedDateInATransaction() {
        // As ChatFirebaseImpl.setSnapViewedDate: read the message, write it back with the viewed date.
        val reference = FirebaseDatabase.getInstance().reference.child("/msg_messages/1-2/").push()
        // name is the pushed key, and sentDate is the server timestamp marker, which is stored as
        // a Long, as checked below.
        reference.setValue(FirebaseMessageRequest(type = "snap", sentDate = ServerValue.TIMESTAMP, senderId = 1, isSnap = true, name = reference.key))
        reference.runTransaction(object : Transaction.Handler {
            override fun doTransaction(currentData: MutableData): Transaction.Result {
                // The whole message is read and written back as a copy, so its other fields
                // survive beside snapViewedDate.
                val message = currentData.getValue(FirebaseMessageResponse::class.java)!!
                currentData.value = message.copy(snapViewedDate = 42)
                return Transaction.success(currentData)
            }
            override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) = Unit
        })
        val stored = reference.get().result
        // The viewed date is stored under the key viewed_date and comes back as a Long 42.
        assertEquals(42L, stored.child("viewed_date").value)
        // isSnap survives the transaction's read and write.
        assertEquals(true, stored.getValue(FirebaseMessageResponse::class.java)!!.isSnap)
        assertTrue(stored.child("sent_date").value is Long)
    }
}
