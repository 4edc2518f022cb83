package unnamed

internal class SessionObserver(
    private val repository: MyProfileRepository
) {

    suspend fun observe(scope: p26) {
        val profileListener = ProfileSubscription(scope, repository, 2)
        // The same listener instance is handed to the unsubscription below.
        repository.profileSource().register(profileListener)
        // Suspends until the scope closes, then runs the given callback.
        ti4.K(scope, ProfileUnsubscription(0, repository, profileListener))
    }
}
