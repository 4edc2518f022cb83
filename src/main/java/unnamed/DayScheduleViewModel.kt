/*
 * Turns a profile's notification schedule into preference rows for a weekday and time screen, and
 * publishes one-off schedule events. The init block maps the profile flow, as live data, through a
 * handler and feeds the result into the merged live data exposed as g. buildPreferences snapshots
 * the schedule into e and builds two sections: weekday selection, then the from and to times
 * formatted by d.
 */
package unnamed

import com.selvevan.zoe.R
import strv.ktools.EventLiveData

class DayScheduleViewModel(
    j: ProviderHolder2,
    private val c: ResourceProvider,
    private val d: TimeFormatter
): BaseViewModel() {
    /**
     * Copy of the last schedule passed to buildPreferences. It is null until the first call.
     */
    private var e: NotificationSchedule? = null
    private val f = EventLiveData<ScheduleEvent>()
    val g: MergedLiveData<ArrayList<PreferenceItem>>

    init {
        val sp = FlowExtensions.map(
            TextRangeUtils.asLiveData(
                j.profileFlow()
            ),
            ScheduleHandler(this, 2)
        )
        val sp1 = MergedLiveData<ArrayList<PreferenceItem>>()
        addSourceWithObserver(sp1, sp, ScheduleHandler(this, 1))
        g = sp1
    }

    fun buildPreferences(f: NotificationSchedule): ArrayList<PreferenceItem> {
        // Because this is a copy, later changes to the argument don't alter e.
        e = f.copy()
        // The injected provider must be ResourceProviderImpl. Any other implementation throws
        // ClassCastException here.
        val provider = c as ResourceProviderImpl
        val arrayList = LangUtils.listOf(
            PreferenceItems.preferenceSectionTitle(
                provider.strings.get(R.string.days_of_week) as String
            ),
            PreferenceItems.preferenceSectionWeekDay(CollectionHelpers.toItemList(f.days), ScheduleHandler(this, 0))
        )
        // Index 0 marks the from entry and index 1 marks the to entry for the shared click type.
        val arrayList2 = LangUtils.listOf(
            PreferenceItems.preferenceSectionTitle(
                provider.strings.get(R.string.time) as String
            ),
            PreferenceItems.preferenceEntryDetail(
                provider.strings.get(R.string.from) as String,
                this.d.format(f.from.hour, f.from.minute), false, TimeEntryClick(this, f, 0)),
            PreferenceItems.preferenceEntryDetail(
                provider.strings.get(R.string.to) as String,
                this.d.format(f.to.hour, f.to.minute), false, TimeEntryClick(this, f, 1))
        )
        // The weekday section comes before the time section in the joined list.
        return CollectionHelpers.join(arrayList, arrayList2)
    }

    fun publish(v: ScheduleEvent) {
        this.f.publish(v)
    }
}
