package unnamed

import com.selvevan.zoe.R
import kotlinx.coroutines.channels.consumeEach

/**
 * Consumes the results of loading the model's items.
 *
 * For each result a matching event is published on the model's events.
 *
 * @constructor Creates a new [ProgressCollector].
 * @property model The [ItemsViewModel] whose items are loaded.
 */
class ProgressCollector(private val model: ItemsViewModel) {

    suspend fun collect() {
        // Throws IllegalArgumentException if the items have not been loaded yet.
        val items = requireNotNull(model.items.value) as List<*>
        // consumeEach cancels the channel once it ends or fails. Results of other types publish
        // nothing.
        model.loadResource { model.downloadItems(items) }.consumeEach {
            when (it) {
                is LoadingEvent -> model.events.publish(
                    ShowLoadingState((model.resolver as StringResolver).strings.resolve(R.string.please_wait))
                )
                is PurchaseSuccess -> model.events.publish(HideLoadingState)
                is ZoeErrorResult -> {
                    val error = it.data
                    model.events.publish(HideProgressAndShowError(error))
                }
            }
        }
    }
}
