/*
 * Submits the travel location request through the model's client and returns nothing.
 */
package unnamed

import com.selvevan.zoe.model.entity.api.TravelLocationRequest

class TravelLocationRequestCoroutine(
    private val repository: TravelLocationModel,
    private val request: TravelLocationRequest
) {
    suspend operator fun invoke() {
        repository.client.submitTravelLocation(request)
    }
}
