/*
 * Models the rows of a preference list as a sealed hierarchy: titles, toggles, verification and
 * completeness rows, several clickable entry kinds, a weekday picker and a social media row. Most
 * rows carry an onClick callback supplied from outside. The hand-written equals methods compare
 * only the shown values and leave callbacks out. Switch and WeekDay also hold mutable state that
 * their toggle methods change before calling back.
 */
package com.selvevan.zoe.model.entity.view

import strv.ktools.mutableLiveDataOf
import androidx.lifecycle.MutableLiveData
import java.text.DateFormatSymbols

sealed class PreferenceItemView {

    data class Title(val title: String) : PreferenceItemView()

    class Switch(
        val title: String,
        var checked: Boolean,
        val premiumLock: Boolean,
        val onClick: (newState: Boolean) -> Unit,
    ) : PreferenceItemView() {

        /**
         * Seeded once from checked. toggle changes only this live value, so checked keeps the
         * state the row was built with.
         */
        val checkedLiveData: MutableLiveData<Boolean> = mutableLiveDataOf(checked)

        /**
         * Flips the live value and reports the new state; e.g. true becomes false and
         * onClick(false) runs. The value must be non-null, which seeding from checked provides.
         */
        fun toggle() {
            checkedLiveData.value = !checkedLiveData.value!!
            onClick(checkedLiveData.value!!)
        }

        /**
         * Compares title, checked and premiumLock only; the live value and onClick take no part.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Switch

            if (title != other.title) return false
            if (checked != other.checked) return false
            if (premiumLock != other.premiumLock) return false

            return true
        }

        /**
         * Uses the multiply-by-31 chain and also folds in the current live value, so the hash
         * follows toggles.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + checked.hashCode()
            result = 31 * result + premiumLock.hashCode()
            result = 31 * result + (checkedLiveData.value?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * No equals override, so two Verification rows are equal only when they are the same instance.
     */
    class Verification(
        val status: String,
        val drawableRes: Int?,
        val showSubtitle: Boolean,
        val warning: Boolean,
        val onClick: () -> Unit,
    ) : PreferenceItemView()

    data class Completeness(val percentage: Float) : PreferenceItemView()

    class Entry(
        val title: String,
        val warning: Boolean,
        val onClick: () -> Unit
    ) : PreferenceItemView() {
        /**
         * Equal when title and warning match, whatever the callback.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Entry

            if (title != other.title) return false
            if (warning != other.warning) return false

            return true
        }

        /**
         * Hashes the title alone, which equal entries always share.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            return result
        }
    }

    class EntryDrawable(
        val title: String,
        val drawableRes: Int,
        val warning: Boolean,
        val onClick: () -> Unit
    ) : PreferenceItemView() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as EntryDrawable

            if (title != other.title) return false
            if (drawableRes != other.drawableRes) return false
            if (warning != other.warning) return false

            return true
        }

        /**
         * Adds drawableRes to the title hash instead of multiplying; e.g. a title hash of 10 and a
         * drawableRes of 5 give 15.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result += drawableRes
            return result
        }
    }

    class EntryCompletable(
        val title: String,
        val isCompleted: Boolean,
        val pending: Boolean = false,
        val onClick: (() -> Unit)? = null
    ) : PreferenceItemView() {
        /**
         * Compares title, isCompleted and pending; onClick is left out.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as EntryCompletable

            if (title != other.title) return false
            if (isCompleted != other.isCompleted) return false
            if (pending != other.pending) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + isCompleted.hashCode()
            result = 31 * result + pending.hashCode()
            return result
        }
    }

    class EntryDetailChips(
        val title: String,
        val items: List<Chip>,
        val premiumLock: Boolean,
        val onClick: () -> Unit
    ) : PreferenceItemView() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as EntryDetailChips

            if (title != other.title) return false
            // List equality checks elements in order, so it also depends on how Chip defines
            // equals.
            if (items != other.items) return false
            if (premiumLock != other.premiumLock) return false

            return true
        }

        /**
         * Only the title is hashed, so rows that differ only in chips or lock share a hash.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            return result
        }
    }

    class EntryDetail(
        val title: String,
        val detail: String?,
        val premiumLock: Boolean,
        val onClick: () -> Unit
    ) : PreferenceItemView() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as EntryDetail

            if (title != other.title) return false
            if (detail != other.detail) return false
            if (premiumLock != other.premiumLock) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + (detail?.hashCode() ?: 0)
            result = 31 * result + premiumLock.hashCode()
            return result
        }
    }

    /**
     * days holds the selected weekdays as numbers and is changed in place by toggleDay.
     */
    class WeekDay(
        val days: MutableList<Long>,
        val onClick: (List<Long>) -> Unit
    ) : PreferenceItemView() {

        fun isDayChecked(dayOfWeek: Long) = days.contains(dayOfWeek)

        /**
         * shortWeekdays starts at index 1 for Sunday, so dayOfWeek runs from 0 for Sunday to 6 for
         * Saturday. For example, 0 reads index 1, which is Sun in an English default locale,
         * giving S. Values outside 0..6 do not map to a weekday name.
         */
        fun letterRepresentation(dayOfWeek: Long) =
            DateFormatSymbols().shortWeekdays[dayOfWeek.toInt() + 1].substring(0, 1).uppercase()

        /**
         * Adds the day if missing or removes it if present, then passes onClick a copy, so later
         * toggles do not change the list it received.
         */
        fun toggleDay(dayOfWeek: Long) {
            if (!days.contains(dayOfWeek)) {
                days.add(dayOfWeek)
            } else {
                days.remove(dayOfWeek)
            }
            onClick(days.toList())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as WeekDay

            if (days != other.days) return false

            return true
        }

        /**
         * The hash follows the current days, so it changes after each toggle.
         */
        override fun hashCode(): Int {
            return days.hashCode()
        }
    }

    class SocialMedia(
        val title: String,
        val username: String?,
        val drawableRes: Int?,
        val onClick: () -> Unit
    ) : PreferenceItemView() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SocialMedia

            if (title != other.title) return false
            if (username != other.username) return false
            if (drawableRes != other.drawableRes) return false

            return true
        }

        /**
         * Hashes title and username; drawableRes is compared in equals but not hashed.
         */
        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + (username?.hashCode() ?: 0)
            return result
        }
    }
}
