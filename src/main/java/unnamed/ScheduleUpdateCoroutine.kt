package unnamed

/**
 * ScheduleUpdateCoroutine — passes the request and flag to the owner's repository.
 */
class ScheduleUpdateCoroutine(
    val owner: ProfileViewModel,
    val request: Request2,
    val enabled: Boolean?
) {
    suspend fun run() {
        // Throws NullPointerException when constructed with a null flag.
        owner.repository.update(this.request, this.enabled!!) }
}
