/*
 * Checks that setItems on a ChipGroup replaces any existing chips with one chip per item, keeping
 * the items' order.
 */
package com.selvevan.zoe.ui.binding

import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.chip.ChipGroup
import com.selvevan.zoe.model.entity.view.Chip
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChipBindingAdapterTest {
    /**
     * Stops any Koin context the inflated views may have started.
     */
    @After fun tearDown() = stopKoin()

    @Test fun itemsBecomeChipsAndReplaceThePreviousOnes() {
        // The themed context is needed because Material chips refuse to inflate without a
        // MaterialComponents theme.
        val group = ChipGroup(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar))
        // A first call fills the group, so the second call must replace its chip rather than add
        // to it.
        group.setItems(listOf(Chip("Old")))
        group.setItems(listOf(Chip("Hiking"), Chip("Books")))
        // Only the second list's labels, in order, show that "Old" was removed.
        assertEquals(listOf("Hiking", "Books"), (0 until group.childCount).map { (group.getChildAt(it) as com.google.android.material.chip.Chip).text.toString() })
    }
}
