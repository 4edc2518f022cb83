/*
 * Defines the fixed set of looking-for options and a helper that restores saved choices. Each
 * option is a data class with a constant key and label, plus its own checked flag. Callers start
 * from entries, where all options are unchecked, and pass stored keys to mapToSelected to get back
 * a marked list.
 */
package co.telsaren.feature.auth.onboarding.step.lookingfor

import com.selbevan.core.model.UiText
import com.selvevan.common.ui.resources.R

sealed class LookingForValue(
    override val key: String,
    override val label: UiText
) : OnboardingListValue {
    data class Dating(
        override val checked: Boolean = false,
    ) : LookingForValue("dating", UiText.ResourceText(R.string.dating)) {
        override fun change(checked: Boolean): LookingForValue = copy(checked = checked)
    }
    data class Friendship(
        override val checked: Boolean = false,
    ) : LookingForValue("friendship", UiText.ResourceText(R.string.friendship)) {
        override fun change(checked: Boolean): LookingForValue = copy(checked = checked)
    }
    data class Relationships(
        override val checked: Boolean = false,
    ) : LookingForValue("relationships", UiText.ResourceText(R.string.relationship)) {
        override fun change(checked: Boolean): LookingForValue = copy(checked = checked)
    }

    companion object {
        /**
         * These are shared default instances. Because change returns a copy, these defaults always
         * stay unchecked.
         */
        val entries: List<LookingForValue> = listOf(Dating(), Friendship(), Relationships())
    }
}

// Marks every value whose key is among the given keys as checked.
fun List<OnboardingListValue>.mapToSelected(keys: List<String>): List<OnboardingListValue> {
    // The function works on a copy, so the receiver list is left as it was.
    val list = toMutableList()
    list.forEachIndexed { index, value ->
        if (keys.contains(value.key)) {
            // Replacing items by index keeps the list's size and order. Values whose keys do not
            // match keep their current checked state and are not cleared.
            list[index] = value.change(true)
        }
    }
    return list
}
