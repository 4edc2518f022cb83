package unnamed

/**
 * Actualiza el elemento seleccionado con [query]; falla si no hay selección.
 */
class FetchByIdCoroutine(
    val viewModel: EventHub,
    val query: String,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val repository = this.viewModel.repository
        // Throws IllegalArgumentException when nothing is selected. The cast fails if the
        // selection is not an IdentifiedEntry.
        val selected = requireNotNull(viewModel.selected.value)
        repository.update((selected as IdentifiedEntry).id, this.query)
    }
}
