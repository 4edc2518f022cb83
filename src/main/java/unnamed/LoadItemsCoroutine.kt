package unnamed

internal class LoadItemsCoroutine(
    private val repository: ChatRepository,
    private val itemsState: MessageItemsState
) {
    suspend fun run() {
        val items = ArrayList<Any>()
        // Emitted items are accumulated and handed to the state
        repository.messageItems().collect { item ->
            items.add(item)
            // The same growing list is passed on each emission, so state always sees every item so
            // far.
            itemsState.update(items)
        }
    }
}
