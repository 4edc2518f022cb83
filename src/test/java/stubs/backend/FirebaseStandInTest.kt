package stubs.backend

import android.os.Looper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.PropertyName
import com.google.firebase.database.ServerValue
import com.google.firebase.database.Transaction
import com.google.firebase.database.ValueEventListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Database stand-in as the app's presence and read-receipt code uses it (that code is not in the build yet). */
@RunWith(RobolectricTestRunner::class)
class FirebaseStandInTest {
    @After fun tearDown() = stopKoin()

    data class Message(
        @get:PropertyName("sent_date") @set:PropertyName("sent_date") var sentDate: Long? = null,
        @get:PropertyName("time_snap") @set:PropertyName("time_snap") var isSnap: Boolean? = null,
        var text: String? = null,
    )

    @Test fun presenceIsOnlineUntilTheConnectionDrops() {
        val database = FirebaseDatabase.getInstance()
        database.getReference("/.info/connected").addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (snapshot.getValue(Boolean::class.java) != true) return
                val online = database.getReference("msg_presence/user-7/online")
                online.onDisconnect().setValue(ServerValue.TIMESTAMP)
                online.setValue(true)
            }
            override fun onCancelled(error: DatabaseError) = Unit
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, database.getReference("msg_presence/user-7/online").get().result.value)
        database.goOffline()
        assertTrue(database.getReference("msg_presence/user-7/online").get().result.value is Long)
        database.goOnline()
    }

    @Test fun beansAreStoredUnderTheirPropertyNamesAndChangedInTransactions() {
        val reference = FirebaseDatabase.getInstance().reference.child("msg_messages/1-2").push()
        reference.setValue(Message(sentDate = 5, isSnap = true, text = "hi"))
        assertEquals(5L, reference.get().result.child("sent_date").value)
        reference.runTransaction(object : Transaction.Handler {
            override fun doTransaction(currentData: MutableData): Transaction.Result {
                currentData.value = currentData.getValue(Message::class.java)!!.copy(text = null)
                return Transaction.success(currentData)
            }
            override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) = Unit
        })
        assertEquals(Message(5, true, null), reference.get().result.getValue(Message::class.java))
        assertNull(reference.get().result.child("text").value)
    }
}
