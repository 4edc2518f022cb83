/*
 * Robolectric test that follows a power message from the swipe history to Bob's notification feed
 * in Firebase Realtime Database. It records a like for Bob and adds MySwipesFragment to a bare
 * FragmentActivity. It then hands the fragment the profile screen's result directly, waits for
 * SendLoveKeyDialogFragment, types into its text field and clicks send. The activity controller
 * kept in host and the kit built with the instance are shared with tearDown, which must run in its
 * fixed order.
 */
package com.selvevan.zoe.ui.likes

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import co.telsaren.feature.FeatureTestKit
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.LikeSwipe
import com.selvevan.zoe.databinding.DialogLoveKeySendBindingImpl
import com.selvevan.zoe.ui.dialog.SendLoveKeyDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.host.Host

/** Love key: a power message chosen on a profile opened from the swipe history is sent with the free love key. */
@RunWith(RobolectricTestRunner::class)
class SendLoveKeyTest {
    /**
     * Set only once the activity is built, so the safe calls in tearDown skip the lifecycle when a
     * test failed earlier.
     */
    private var host: ActivityController<FragmentActivity>? = null

    /**
     * Order matters here: the activity is driven down first, then the main looper runs what that
     * posted, and only then is Koin's global context stopped so the next test's kit can start its
     * own.
     */
    @After fun tearDown() {
        host?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    /**
     * JUnit builds a fresh instance per test, so this runs once per test, and Host.install() runs
     * after the kit exists.
     */
    private val kit = FeatureTestKit().also { Host.install() }

    /**
     * Depth-first, children in order: a matching child is returned before its own subtree is
     * searched, and the first hit wins; returns null when no view of the type exists.
     */
    private fun <T : View> ViewGroup.find(type: Class<T>): T? = (0 until childCount).asSequence().map { getChildAt(it) }
        .firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else (it as? ViewGroup)?.find(type) }

    /**
     * Reads one path once and blocks until the listener answers.
     */
    private fun read(path: String): Any? {
        // Unit marks "no answer yet", because the snapshot's value is itself null for an absent
        // path.
        var value: Any? = Unit
        kit.koin.get<FirebaseDatabase>().reference.child(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.value }
            // A cancelled read leaves Unit in place, so the await condition never holds.
            override fun onCancelled(error: DatabaseError) = Unit
        })
        return kit.await({ value }) { it != Unit }
    }

    @Test fun aPowerMessageChosenOnAProfileFromTheHistoryReachesTheOtherUsersFeed() {
        val bob = kit.signUp("Bob")
        kit.signUp("Ann")
        // Records the like for Bob through the repository, so the history holds an entry for him.
        runBlocking { kit.koin.get<SwipingRepository>().sendSwipe(LikeSwipe(bob)) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { host = it }.get()
        val history = MySwipesFragment()
        // commitNow attaches the fragment synchronously, which onActivityResult below relies on.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, history).commitNow()

        // The profile screen opened from the history (request 123) answers: send Bob a power message.
        history.onActivityResult(123, Activity.RESULT_OK, Intent().putExtra("extra_profile_id", bob.value)
            .putExtra("extra_profile_pm_send", true).putExtra("extra_profile_name", "Bob").putExtra("extra_profile_photo", ""))
        // The dialog is shown asynchronously: the wait ends once the tagged fragment exists and
        // has created its Dialog.
        val dialog = kit.await({ activity.supportFragmentManager.findFragmentByTag("SendLoveKeyDialogFragment") as SendLoveKeyDialogFragment? }) { it?.dialog != null }!!
        // The dialog has its own window, so the search starts at that window's decor view rather
        // than the activity's content.
        val message = (dialog.dialog!!.window!!.decorView as ViewGroup).find(TextInputEditText::class.java)!!
        message.setText("Hi Bob")
        // The button is reached through the edit text's data binding; this click sends the
        // message.
        DataBindingUtil.findBinding<DialogLoveKeySendBindingImpl>(message)!!.mboundView4.performClick()
        // The dialog closes once the love key is sent.
        kit.await({ activity.supportFragmentManager.findFragmentByTag("SendLoveKeyDialogFragment") == null }) { it }

        // Cast fails the test if nothing was written under Bob's feed.
        val feed = read("msg_notifications/user-${bob.value}") as Map<*, *>
        // single() requires exactly one record: none or a duplicate write fails here.
        val record = feed.values.single() as Map<*, *>
        // Both fields are compared as one pair, ("lovekey", "Hi Bob").
        assertEquals("lovekey" to "Hi Bob", record["type"] to record["loveKey"])
    }
}
