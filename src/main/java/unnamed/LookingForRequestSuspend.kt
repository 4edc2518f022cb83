/*
 * Sends the selected looking-for values to the API only when the repository's field is LookingFor.
 * Any other field makes the call do nothing.
 */
package unnamed

import com.selvevan.zoe.model.entity.api.LookingForRequest

suspend fun lookingForRequestSuspend(repository: LookingForRepository, items: List<LookingForItem>) {
    when (repository.field) {
        ProfileField.LookingFor -> {
            // The list is sized up front from the item count.
            val list = ArrayList<String>(CollectionUtils.sizeOrDefault(items))
            for (item in items) {
                list.add(item.value)
            }
            val request = LookingForRequest(list)
            repository.api.send(request)
        }
        else -> {}
    }
}
