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

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    )

    private fun <B : ViewDataBinding> bind(layout: Int, binding: (View) -> B): B =
        inflater.inflate(layout, null, false).let { root -> binding(root).also { assertSame(root, it.root) } }

    @Test fun eachLayoutInflatesIntoItsBindingClass() {
        listOf(
            bind(R.layout.item_album) { ItemAlbumBindingImpl(null, it) },
            bind(R.layout.item_facebook_album) { ItemFacebookAlbumBindingImpl(null, it) },
            bind(R.layout.item_premium) { ItemPremiumBindingImpl(null, it) },
            bind(R.layout.item_premium_profile) { ItemPremiumProfileBindingImpl(null, it) },
            bind(R.layout.item_sticker) { ItemStickerBindingImpl(null, it) },
            bind(R.layout.layout_empty_chat) { LayoutEmptyChatBindingImpl(null, it) },
            bind(R.layout.item_preferences_chip) { ItemPreferencesChipBindingImpl(null, it) },
            bind(R.layout.item_preferences_title) { ItemPreferencesTitleBindingImpl(null, it) },
            bind(R.layout.item_preferences_week_day) { ItemPreferencesWeekDayBindingImpl(null, it) },
            bind(R.layout.item_progress) { ItemProgressBindingImpl(null, it) },
            bind(R.layout.item_user_detail_chip) { ItemUserDetailChipBindingImpl(null, it) },
            bind(R.layout.item_user_detail_social_handles) { ItemUserDetailSocialHandlesBindingImpl(null, it) },
            bind(R.layout.layout_artists_empty) { LayoutArtistsEmptyBindingImpl(null, it) },
            bind(R.layout.layout_error) { LayoutErrorBindingImpl(null, it) },
            bind(R.layout.layout_feed_empty) { LayoutFeedEmptyBindingImpl(null, it) },
            bind(R.layout.layout_loading) { LayoutLoadingBindingImpl(null, it) },
            bind(R.layout.layout_offline) { LayoutOfflineBindingImpl(null, it) },
            bind(R.layout.layout_user_detail_show_more_instagram) { LayoutUserDetailShowMoreInstagramBindingImpl(null, it) },
            bind(R.layout.toolbar_lesbos_bindable) { ToolbarLesbosBindableBindingImpl(null, it) },
            bind(R.layout.tooltip_layout) { TooltipLayoutBindingImpl(null, it) },
        )
    }

    @Test fun errorLayoutButtonCallsTheBoundListener() {
        val binding = bind(R.layout.layout_error) { LayoutErrorBindingImpl(null, it) }
        var clicks = 0
        binding.setVariable(com.selvevan.zoe.BR.listener, View.OnClickListener { clicks++ })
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
        assertEquals(R.drawable.sticker_blue_01, org.robolectric.Shadows.shadowOf(image.drawable).createdFromResId)
    }

    @Test fun mapperInflatesMappedLayoutsIntoTheirBindingClass() {
        val binding = androidx.databinding.DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.layout_user_detail_photo, null, false)
        org.junit.Assert.assertTrue(binding is LayoutUserDetailPhotoBindingImpl)
        // A mapped layout whose binding class is not in the build yet has no binding.
        org.junit.Assert.assertNull(androidx.databinding.DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_welcome, null, false))
    }

    @Test fun stateWrapperShowsOfflineViewWhoseButtonRetries() {
        val wrapper = com.selvevan.zoe.ui.view.StateWrapperView(inflater.context)
        var retries = 0
        wrapper.listener = View.OnClickListener { retries++ }
        wrapper.setResourceStatus(com.selvevan.zoe.model.State.Error(com.selvevan.zoe.model.entity.api.ZoeApiError.NetworkOffline))
        assertEquals("offline", wrapper.currentState)
        androidx.databinding.DataBindingUtil.getBinding<LayoutOfflineBinding>(wrapper.getChildAt(0))!!.buttonFilter.performClick()
        assertEquals(1, retries)
    }
}
