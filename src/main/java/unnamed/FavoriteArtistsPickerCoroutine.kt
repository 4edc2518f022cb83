/*
 * Collects the event flow into an ActivityEventCollector built from the activity, suspending for
 * as long as collect runs.
 */
package unnamed

import com.selvevan.zoe.ui.preferences.spotify.picker.artist.FavoriteArtistsPickerActivity

class FavoriteArtistsPickerCoroutine(
    private val repository: EventFlow,
    private val activity: FavoriteArtistsPickerActivity
) {
    suspend operator fun invoke() {
        val helper = ActivityEventCollector(activity, 9)
        repository.collect(helper)
    }
}
