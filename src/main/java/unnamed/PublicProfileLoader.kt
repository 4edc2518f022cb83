package unnamed

/**
 * Loads a public profile. For some sources the cache is asked first;
 * otherwise, or when the cache has nothing, the profile is fetched from the api.
 */
class PublicProfileLoader(
    private val api: ProfileRemote,
    private val cache: ProfileCache,
    private val mapper: PublicProfileMapper
) {

    suspend fun loadProfile(userId: Long, source: ProfileSource): CardItem? {
        // Only these three sources ask the cache; any other source always goes to the api.
        val cacheEventId = when (source) {
            ProfileSource.NOTIFICATION -> ProfileCache.notificationSources
            ProfileSource.FCM -> ProfileCache.fcmSources
            ProfileSource.DEEPLINK -> ProfileCache.deeplinkSources
            else -> null
        }

        // A null lookup result falls through to the api fetch.
        cacheEventId?.let { expected ->
            cache.lookup(userId, expected)?.let { return it }
        }

        return mapper.toDomain(api.fetchProfile(userId))
    }
}
