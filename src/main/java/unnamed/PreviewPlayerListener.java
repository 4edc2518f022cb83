package unnamed;

import com.selvevan.zoe.ui.chat.media.PreviewVideoActivity;

import java.util.Date;
import java.util.List;

import strv.ktools.LogKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for the video preview screen. Only play-when-ready changes, errors and skip-silence
 * changes do anything; every other callback is empty.
 */
public final class PreviewPlayerListener implements PlayerEventListener{

    public final PreviewVideoActivity activity;

    public PreviewPlayerListener(PreviewVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayWhenReadyChanged(int state, boolean playWhenReady) {
        // States other than 3 and 4 are only logged.
        LogKt.logD("onPlayerStateChanged: " + state, new Object[0]);

        switch (state) {
            case 4: // playback ended: snaps close the preview
                if (((PreviewViewModel) activity.viewModel.getValue()).media.isSnap()) {
                    activity.finish();
                }
                break;
            case 3: // ready to play
                ((PreviewViewModel) activity.viewModel.getValue()).readyState.setValue(Boolean.TRUE);
                ((PreviewViewModel) activity.viewModel.getValue()).markViewed(new Date());
                break;
        }
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        String localizedMessage = error.getLocalizedMessage();
        // A null message throws here instead of being logged.
        Intrinsics.checkNotNullExpressionValue(localizedMessage, "error.localizedMessage");
        LogKt.logE(localizedMessage);
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onShuffleModeChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onMaxSeekToPreviousPositionChanged(int maxSeekToPreviousPositionMs) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioSettings audioAttributes) {
    }

    @Override
    public final void onPositionDiscontinuityWithReason(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume) {

    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {

    }

    @Override
    public final void onSkipSilenceChanged(boolean skip) {
        // Only logs.
        LogKt.logD("onLoadingChanged: " + skip, new Object[0]);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackSpeed playbackParameters) {

    }

    @Override
    public final void onDeviceInfoChanged(DeviceDetails deviceInfo) {

    }

    @Override
    public final void onVideoSizeChanged(ColorSettings videoSize) {

    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason, boolean isSuppressed) {

    }

    @Override
    public final void onTrackSelectionChanged(TrackChoice tracks) {

    }

    @Override
    public final void onTrackSelectionParametersChanged(MetadataSample trackSelectionParameters) {

    }

    @Override
    public final void onRenderedFirstFrame() {

    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public final void onCuesChanged(List cues) {

    }

    @Override
    public final void onAudioSessionIdChanged(PlaybackError sessionId) {

    }

    @Override
    public final void onMediaMetadataChanged(PlaybackConfig mediaMetadata) {

    }

    @Override
    public final void onMetadata(MetadataInfo metadata) {

    }

    @Override
    public final void onPlaybackStateChanged(int state) {

    }

    @Override
    public final void onSizeChanged(int width, int height) {

    }

    @Override
    public final void onMediaItemTransition(ContentDescriptor mediaItem, int reason) {

    }

    @Override
    public final void onTimelineChanged(FlagGroup timeline) {

    }

    @Override
    public final void onPlayerErrorChanged(PlayerErrorInfo error) {

    }

    @Override
    public final void onSeekBackIncremented() {

    }

    @Override
    public final void onSeekForwardIncremented() {

    }
}
