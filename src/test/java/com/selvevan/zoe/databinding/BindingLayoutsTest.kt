/*
 * Inflates data-binding layouts under Robolectric and checks that bound variables reach the views,
 * that bound listeners fire, and that DataBinderMapperImpl turns each layout that has a generated
 * class into that class. Most tests build the Impl directly through bind and run pending bindings
 * before reading views, while the mapper test goes through DataBindingUtil inside an activity
 * host.
 */
package com.selvevan.zoe.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.selvevan.zoe.R
import com.selvevan.zoe.ui.binding.setResourceStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    @After fun tearDown() = stopKoin()

    /**
     * Material Components widgets in these layouts need a MaterialComponents theme on the
     * inflating context, so every inflation goes through this wrapper.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    )

    /**
     * Builds the Impl on the freshly inflated root with no binding component, then asserts the
     * binding kept that very view as its root.
     */
    private fun <B : ViewDataBinding> bind(layout: Int, binding: (View) -> B): B =
        inflater.inflate(layout, null, false).let { root -> binding(root).also { assertSame(root, it.root) } }

    @Test fun errorLayoutButtonCallsTheBoundListener() {
        val binding = bind(R.layout.layout_error) { LayoutErrorBindingImpl(null, it) }
        var clicks = 0
        binding.setVariable(com.selvevan.zoe.BR.listener, View.OnClickListener { clicks++ })
        // Bound values reach the views only when pending bindings run; without this call the click
        // finds no listener and the count stays 0.
        binding.executePendingBindings()
        binding.btnConfirm.performClick()
        assertEquals(1, clicks)
    }

    @Test fun chipTextIsBoundFromTheItem() {
        val binding = bind(R.layout.item_user_detail_chip) { ItemUserDetailChipBindingImpl(null, it) }
        binding.setVariable(com.selvevan.zoe.BR.item, com.selvevan.zoe.model.entity.view.Chip("Hiking"))
        binding.executePendingBindings()
        assertEquals("Hiking", (binding.root as android.widget.TextView).text.toString())
    }

    @Test fun stickerImageIsBoundFromTheItem() {
        val binding = bind(R.layout.item_sticker) { ItemStickerBindingImpl(null, it) }
        binding.setVariable(com.selvevan.zoe.BR.item, com.selvevan.zoe.model.enums.StickerMessageTypeEnum.STICKER_BLUE_1)
        binding.executePendingBindings()
        val image = (binding.root as android.view.ViewGroup).getChildAt(0) as android.widget.ImageView
        // Robolectric's shadow records the resource a drawable was created from, showing that
        // STICKER_BLUE_1 resolved to sticker_blue_01.
        assertEquals(R.drawable.sticker_blue_01, org.robolectric.Shadows.shadowOf(image.drawable).createdFromResId)
    }

    @Test fun mappedLayoutWhoseBindingClassIsLeftOutHasNoBinding() {
        // activity_welcome is listed by the mapper but has no Impl in the build, so
        // DataBindingUtil yields null.
        org.junit.Assert.assertNull(androidx.databinding.DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_welcome, null, false))
    }

    @Test fun everyMappedLayoutWithABuiltBindingInflatesThroughTheMapperIntoIt() {
        // An activity host, for the layouts that hold a fragment (the map of the location screens).
        val host = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
        // Cloned from the activity's inflater so fragment tags can attach to the host, with the
        // same Material theme as the plain inflater.
        val hostInflater = host.get().layoutInflater.cloneInContext(ContextThemeWrapper(host.get(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar))
        val layoutIds = com.selvevan.zoe.DataBinderMapperImpl.layoutIds
        val wrong = (0 until layoutIds.size()).map { layoutIds.keyAt(it) }.mapNotNull { layout ->
            val name = hostInflater.context.resources.getResourceEntryName(layout)
            // For example, item_user_detail_chip becomes ItemUserDetailChipBindingImpl.
            val className = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"
            if (runCatching { Class.forName("com.selvevan.zoe.databinding.$className") }.isFailure) return@mapNotNull null
            val binding = runCatching { androidx.databinding.DataBindingUtil.inflate<ViewDataBinding>(hostInflater, layout, null, false) }
            // A layout passes only when the mapper returns its own class; otherwise the entry
            // records the thrown error or the binding that came back.
            if (binding.getOrNull()?.javaClass?.simpleName == className) null else "$name: ${binding.exceptionOrNull() ?: binding.getOrNull()}"
        }
        host.pause().stop().destroy()
        // Lets work the destroyed host posted to the main looper run before the assertion.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(emptyList<String>(), wrong)
    }

    @Test fun stateWrapperShowsOfflineViewWhoseButtonRetries() {
        val wrapper = com.selvevan.zoe.ui.view.StateWrapperView(inflater.context)
        var retries = 0
        wrapper.listener = View.OnClickListener { retries++ }
        wrapper.setResourceStatus(com.selvevan.zoe.model.State.Error(com.selvevan.zoe.model.entity.api.ZoeApiError.NetworkOffline))
        assertEquals("offline", wrapper.currentState)
        // A network-offline error puts the wrapper in the "offline" state; that layout's
        // buttonFilter button must reach the wrapper's listener.
        androidx.databinding.DataBindingUtil.getBinding<LayoutOfflineBinding>(wrapper.getChildAt(0))!!.buttonFilter.performClick()
        assertEquals(1, retries)
    }
}
