/*
 * Returns the fetch result from the client of the holder's gateway, cast to DataGatewayImpl.
 */
package unnamed

class DelayedStep(
    private val holder: PurchaseViewModel
) {
    suspend fun run(): Any? {
        val flow = holder.gateway as DataGatewayImpl
        return flow.client.fetch()
    }
}
