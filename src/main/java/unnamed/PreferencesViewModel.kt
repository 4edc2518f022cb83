/*
 * Backs a preferences screen. It turns the provider's source into a flow, maps it into item views
 * through PreferenceItemsMapper, and exposes an event stream and a loading flag that starts false.
 */
package unnamed

import strv.ktools.EventLiveData

class PreferencesViewModel(
    provider: ProviderHolder2,
    val repository: MyProfileRepository,
    val keyRepository: KeyRepository,
    val userPreferences: UserPreferences,
    val settingsStore: SettingsStore,
    val config: Analytics
) : BaseViewModel() {
    val events: EventLiveData<Any>

    val loading: MutableValueState

    val items: ObservableValue

    init {
        val source = FlowAdapters.toFlow((provider as DefaultProviderHolder).source())
        events = EventLiveData()
        loading = StateFactory.create(false)
        items = LiveDataMappers.map(source, PreferenceItemsMapper(this, 3))
    }

    companion object {
        // Resets every switch whose live value differs from its stored checked state
        @JvmStatic
        fun revertUnsavedSwitches(viewModel: PreferencesViewModel) {
            // A null items value skips everything. Only switches whose live checked value differs
            // from the stored one are reset, so unchanged switches receive no new value.
            val changedSwitches = (viewModel.items.value as List<PreferenceItemView>?)?.filter { item ->
                item is SwitchItemView && item.checked != item.checkedLiveData.value
            }
            changedSwitches?.forEach { item ->
                val switchItem = item as SwitchItemView
                switchItem.checkedLiveData.value = switchItem.checked
            }
        }
    }

}
