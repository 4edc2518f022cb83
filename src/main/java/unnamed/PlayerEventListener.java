/*
 * Declares the callbacks a playback component uses to tell a listener about changes in audio,
 * playback state, position, tracks, timeline, media metadata, device and volume, cues and errors.
 * The interface has no default methods, so each implementer must supply every callback, including
 * ones it ignores. Every callback returns void, so a listener can only react through side effects
 * and never hands a result back.
 */
package unnamed;

import java.util.List;

public interface PlayerEventListener {
    void onAudioAttributesChanged(AudioAttributes audioAttributes);

    void onAudioSessionIdChanged(PlaybackError error);

    void onCuesChanged(List cues);

    void onDeviceInfoChanged(DeviceInfo deviceInfo);

    void onDeviceVolumeChanged(int volume);

    void onIsLoadingChanged(boolean isLoading);

    void onIsPlayingChanged(boolean isPlaying);

    void onLoadingChanged(boolean isLoading);

    void onMaxSeekToPreviousPositionChanged(int position);

    void onMediaItemTransition(ContentDescriptor contentDescriptor, int reason);

    void onMediaMetadataChanged(PlaybackParameters playbackParameters);

    void onMetadata(Metadata metadata);

    void onPlaybackParametersChanged(PlaybackSpeed playbackSpeed);

    void onPlaybackStateChanged(int state);

    void onPlaybackSuppressionReasonChanged(int reason, boolean suppressed);

    void onPlayerError(PlaybackError playbackError);

    void onPlayerErrorChanged(PlayerErrorInfo playerErrorInfo);

    void onPlayWhenReadyChanged(int reason, boolean playWhenReady);

    void onPositionDiscontinuity(int reason, int position);

    /**
     * Unlike onPositionDiscontinuity, which receives two ints, this variant gets the old and new
     * PositionInfo along with the reason.
     */
    void onPositionDiscontinuityWithReason(int reason, PositionInfo oldPosition, PositionInfo newPosition);

    void onRenderedFirstFrame();

    void onRepeatModeChanged(int repeatMode);

    void onSeekBackIncremented();

    void onSeekForwardIncremented();

    void onShuffleModeChanged(boolean shuffleModeEnabled);

    void onSkipSilenceChanged(boolean skipSilenceEnabled);

    void onTimelineChanged(Timeline timeline);

    void onTrackSelectionChanged(TrackSelectionArray trackSelectionArray);

    void onTrackSelectionParametersChanged(MetadataSample metadataSample);

    void onVideoSizeChanged(ColorSettings colorSettings);

    void onVolumeChanged(int volume, boolean muted);
}
