package unnamed

import android.content.Context
import android.view.View
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerView
import com.selbevan.ui.video.PlayerState

/** Builds the view of VideoPlayer: a bare PlayerView (no controls) showing playerState's player. */
@UnstableApi
class PlayerViewFactory(private val playerState: PlayerState) : (Context) -> View {
    override fun invoke(context: Context): View = PlayerView(context).apply {
        useController = false
        player = playerState.exoPlayer
    }
}
