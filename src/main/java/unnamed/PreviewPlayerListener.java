package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.selvevan.zoe.ui.chat.media.PreviewVideoActivity;

import java.util.Date;

import strv.ktools.LogKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the video preview screen. Only player state changes, errors and loading changes
 * do anything; every other callback keeps the library's empty default.
 */
public final class PreviewPlayerListener implements Player.Listener {

    public final PreviewVideoActivity activity;

    public PreviewPlayerListener(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int state) {
        // States other than STATE_READY and STATE_ENDED are only logged.
        LogKt.logD("onPlayerStateChanged: " + state, new Object[0]);

        switch (state) {
            case Player.STATE_ENDED: // snaps close the preview
                if (activity.getViewModel().isSnap()) {
                    activity.finish();
                }
                break;
            case Player.STATE_READY:
                activity.getViewModel().getPlayerVisible().setValue(Boolean.TRUE);
                activity.getViewModel().setSnapViewedDate(new Date());
                break;
        }
    }

    @Override
    public final void onPlayerError(ExoPlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        String localizedMessage = error.getLocalizedMessage();
        // A null message throws here instead of being logged.
        Intrinsics.checkNotNullExpressionValue(localizedMessage, "error.localizedMessage");
        LogKt.logE(localizedMessage);
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        // Only logs.
        LogKt.logD("onLoadingChanged: " + isLoading, new Object[0]);
    }
}
