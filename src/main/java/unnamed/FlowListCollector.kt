package unnamed

class FlowListCollector(
    val repository: TaskProvider,
    val target: ItemTarget,
) {

    // Each run collects into a fresh list.
    suspend operator fun invoke() {
        val list = ArrayList<Any?>()
        // Returns only after collection of repository.task ends.
        repository.task.collect(ListStateCollector(3, target, list))
    }
}
