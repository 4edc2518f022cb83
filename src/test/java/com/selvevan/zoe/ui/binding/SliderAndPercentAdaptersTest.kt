/*
 * Robolectric tests of the data-binding adapters, run by inflating two layouts through a
 * Material-themed inflater on a shared host activity. The age test binds an AgeSliderView, then
 * moves the slider's values and checks that the two-way binding writes them into item.ageRange and
 * rebuilds the label. The completeness test binds a 0.75 item and advances the main looper long
 * enough for the count to land on its text.
 */
package com.selvevan.zoe.ui.binding

import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import co.telsaren.feature.FeatureTestKit
import com.selvevan.zoe.BR
import com.selvevan.zoe.R
import com.selvevan.zoe.business.analytics.EventTracker
import com.selvevan.zoe.databinding.ItemPreferencesCompletenessBindingImpl
import com.selvevan.zoe.databinding.ItemProfileEditAgeBindingImpl
import com.selvevan.zoe.model.entity.view.AgeSliderView
import com.selvevan.zoe.model.entity.view.PreferenceItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The binding adapters of the filter sliders (two-way values) and of the completeness row (counting percentage). */
@RunWith(RobolectricTestRunner::class)
class SliderAndPercentAdaptersTest {
    /**
     * Built and set up when each test instance is made, so each test gets its own host; tearDown
     * destroys it.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    /**
     * The slider in these layouts is a Material Components widget and needs a Material theme, so
     * inflation goes through this themed context rather than the bare activity's.
     */
    private val inflater = host.get().layoutInflater.cloneInContext(
        ContextThemeWrapper(host.get(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    )

    @After fun tearDown() {
        host.pause().stop().destroy()
        // Lets posted work from the destroyed host run before Koin is stopped under it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
    }

    @Test fun movingTheAgeSliderWritesTheRangeBackAndRelabelsIt() {
        val kit = FeatureTestKit()
        val item = AgeSliderView(20, 60, EventTracker(emptyList(), kit.koin.get(), kit.koin.get()))
        val binding = DataBindingUtil.inflate<ItemProfileEditAgeBindingImpl>(inflater, R.layout.item_profile_edit_age, null, false)
        binding.lifecycleOwner = host.get()
        // The bounds are set before the item is bound, because the slider rejects values outside
        // valueFrom..valueTo; 20 and 60 both lie in 18..60.
        binding.mboundView2.valueFrom = 18f
        binding.mboundView2.valueTo = 60f
        binding.setItem(item)
        binding.executePendingBindings()
        assertEquals(listOf(20f, 60f), binding.mboundView2.values)
        // With the upper value at the slider's top (60) the label reads as open-ended: 20 and 60
        // give "20+", while 25 and 40 below give "25 - 40".
        assertEquals("20+", binding.mboundView1.text.toString())

        // Setting values as a drag would fires the slider's change listener, which the inverse
        // adapter uses to write back.
        binding.mboundView2.values = listOf(25f, 40f)
        shadowOf(Looper.getMainLooper()).idle()
        // Re-evaluates the label from the range the listener just stored.
        binding.executePendingBindings()
        assertEquals(listOf(25f, 40f), item.ageRange.value)
        assertEquals("25 - 40", binding.mboundView1.text.toString())
    }

    @Test fun completenessRowCountsUpToItsPercentage() {
        val binding = DataBindingUtil.inflate<ItemPreferencesCompletenessBindingImpl>(inflater, R.layout.item_preferences_completeness, null, false)
        binding.setVariable(BR.item, PreferenceItemView.Completeness(0.75f))
        binding.executePendingBindings()
        // 1100 ms lets the count-up run to its end, so 0.75 reads as "75%".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals("75%", binding.tvPercents.text.toString())
    }
}
