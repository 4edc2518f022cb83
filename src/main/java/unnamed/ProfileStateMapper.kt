/*
 * Extension helpers on DayScheduleViewModel that update names, map progress events and build
 * schedule preferences.
 */
package unnamed

// ==================== MAPPER EXTENSIONS ====================
fun DayScheduleViewModel.mapNameList(names: List<String>) {
    result = result.copy(names = names)
    publish(ScheduleUpdate(result))
}
/**
 * Every event is posted first, but only PurchaseSuccess yields user data.
 */
fun DayScheduleViewModel.mapEventResult(state: ProgressEvent): UserData? {
    liveState.postValue(state)
    return when (state) {
        is PurchaseSuccess -> state.data as UserData
        is LoadingEvent, is ZoeErrorResult -> null
    }
}
fun DayScheduleViewModel.mapAccountSettings(user: UserData?) =
    if (user == null) EmptyLists else buildPreferences(user.profileData.notificationSettings.schedule)
