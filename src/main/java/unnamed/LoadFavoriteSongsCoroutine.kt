/*
 * Passes lifecycle, state and a SongEventsHandler wrapping the events and the picker activity to
 * repeatWhileInState.
 */
package unnamed

import com.selvevan.zoe.ui.preferences.spotify.picker.song.FavoriteSongPickerActivity

internal suspend fun loadFavoriteSongsCoroutine(
  lifecycle: LifecycleSource, 
  state: LifecycleState, 
  events: EventChannel, 
  activity: FavoriteSongPickerActivity
) {
  repeatWhileInState(
    lifecycle, 
    state, 
    SongEventsHandler(
      events, 
      null, 
      activity
    )
  )
}
