package unnamed

// Passes the number of items in the state to the grid state.
internal suspend fun ListSizeReporter(target: GridScrollState, state: InterestsState) {
    // An empty item list reports zero.
    target.printf(state.items.size)
}
