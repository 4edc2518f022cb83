/*
 * Attaches MySwipesFragment to a bare FragmentActivity after one user likes another through
 * SwipingRepository, then reads the fragment's PagedLoadingAdapter. One test waits for the first
 * page and checks the swiped name. The other waits for the page to load, then records the
 * adapter's insert and remove events while networkState goes from Loading to Success. It expects
 * the progress row at the position just after the last item.
 */
package com.selvevan.zoe.ui.likes

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import co.telsaren.feature.FeatureTestKit
import com.selbevan.core.data.SwipingRepository
import com.selbevan.core.model.LikeSwipe
import com.selvevan.zoe.model.PagedState
import com.selvevan.zoe.model.entity.view.MySwipesItem
import com.selvevan.zoe.ui.PagedLoadingAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The swipe history of the Likes tab against stubs/backend: the profiles I swiped show in
 * the list.
 */
@RunWith(RobolectricTestRunner::class)
class MySwipesTest {
    @After fun tearDown() = org.koin.core.context.stopKoin()

    private val kit = FeatureTestKit()

    /** Ben liked Ann; Ben is signed in and his history shows in the fragment. */
    private fun history(): Pair<FragmentActivity, MySwipesFragment> = runBlocking {
        val ann = kit.signUp("Ann")
        kit.signUp("Ben")
        kit.koin.get<SwipingRepository>().sendSwipe(LikeSwipe(ann))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MySwipesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        activity to fragment
    }

    @Test fun theProfilesISwipedShowInTheHistory() {
        val (_, fragment) = history()
        val list = fragment.binding.rvMySwipes
        // Idling on each poll lets the paging work posted to the main thread run; the list stays
        // null or empty until the first page lands.
        val names = kit.await({
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            (list.adapter as PagedLoadingAdapter<*>).currentList?.filterIsInstance<MySwipesItem>()?.map { it.name }
        }) { !it.isNullOrEmpty() }
        assertEquals(listOf("Ann"), names)
    }

    /** The next page's progress row is added after the last profile and taken away from there once the page is in. */
    @Test fun theNextPagesProgressRowComesAndGoesAtTheEnd() {
        val (_, fragment) = history()
        val adapter = fragment.binding.rvMySwipes.adapter as PagedLoadingAdapter<*>
        val rows = kit.await({
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            // Counts rows only while no page is loading, so the progress row is never included in
            // rows.
            adapter.currentList?.size?.takeUnless { adapter.isLoadingPage() }
        }) { it != null && it > 0 }!!
        val changes = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { changes += "+$positionStart" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { changes += "-$positionStart" }
        })
        // Loading then Success should insert one row at index rows and remove it from the same
        // index. With one swiped profile, rows is 1 and the expected events are +1 then -1.
        adapter.networkState = PagedState.Loading(consecutive = true)
        adapter.networkState = PagedState.Success(isResultEmpty = false, consecutive = true)
        assertEquals(listOf("+$rows", "-$rows"), changes)
    }
}
