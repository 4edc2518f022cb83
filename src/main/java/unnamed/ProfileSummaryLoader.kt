/*
 * Fetches profiles without paging arguments, drops hidden ones, and builds a preview from the
 * first remaining profile's first photo plus a random profile's photo and name.
 */
package unnamed

import kotlin.random.Random

internal class ProfileSummaryLoader(
    private val profileApi: ProfileApi,
    private val photoRepository: ProfileCache,
    private val settings: SettingsStore,
    private val randomSource: CounterHolder,
    private val userSession: PublicProfileMapper,
    private val logger: ProviderHolder
) {

    suspend fun loadRandomProfilePreview(): ProfilePreview {
        val response = profileApi.fetchProfiles(
            pageToken = null,
            persistenceToken = null,
            limit = null
        )

        val eligible = response.profiles.filter { !it.relations.isHidden }

        val topProfile = eligible.getOrNull(0)
        val topPhoto = topProfile?.photos?.profile?.getOrNull(0)
        // nextInt throws for a zero bound, hence the empty check; with three eligible profiles the
        // index is 0, 1 or 2, so it may repeat the top pick.
        val randomProfile = if (eligible.isEmpty()) null else {
            eligible[Random.Default.nextInt(eligible.size)]
        }
        val randomPhoto = randomProfile?.photos?.profile?.getOrNull(0)

        // Visibility follows only whether a top photo exists.
        return ProfilePreview(
            totalCount = response.total,
            isTopImageVisible = topPhoto != null,
            topImageUrl = topPhoto?.large,
            topImageBlur64 = topPhoto?.blurHash,
            previousImageUrl = randomPhoto?.large,
            previousImageBlur64 = randomPhoto?.blurHash,
            cachedNewProfileNickname = randomProfile?.personal?.name
        )
    }
}
