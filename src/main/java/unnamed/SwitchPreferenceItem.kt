package unnamed

/**
 * Preference item with switch.
 *
 * @property title Preference title.
 * @property checked Switch checked state.
 * @property premiumLock Whether the item is behind the premium lock.
 * @property onClick Callback to be invoked on item click.
 */
class SwitchPreferenceItem(
    val title: String,
    var checked: Boolean,
    val premiumLock: Boolean,
    val onClick: Mapper,
) : PreferenceItem(null) {
    /**
     * Starts from checked, but toggle updates only this live data and never the checked property.
     */
    val checkedLiveData = liveDataOf(checked)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares against the exact class, so a subclass instance is never equal.
        if (SwitchPreferenceItem::class.java != other?.javaClass) return false

        other as SwitchPreferenceItem

        // onClick and the live data value are not compared.
        if (title != other.title) return false
        if (checked != other.checked) return false
        if (premiumLock != other.premiumLock) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + checked.hashCode()
        result = 31 * result + premiumLock.hashCode()
        result = 31 * result + (checkedLiveData.value?.hashCode() ?: 0)
        return result
    }

    /**
     * Toggle checked state and invoke onClick callback passing updated value.
     */
    fun toggle() {
        // Throws if the live data holds null.
        checkedLiveData.value = !checkedLiveData.value!!
        // The callback gets the value after the flip.
        onClick(checkedLiveData.value!!)
    }
}
