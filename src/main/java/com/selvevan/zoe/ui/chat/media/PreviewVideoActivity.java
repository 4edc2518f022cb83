package com.selvevan.zoe.ui.chat.media;

import android.content.pm.PackageManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Surface;

import com.selvevan.zoe.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

import unnamed.AccountScreens;
import unnamed.AnalyticsCollector;
import unnamed.AudioFocusManager;
import unnamed.AvatarComponentsKt;
import unnamed.BandwidthMeterBuilder;
import unnamed.BaseLayoutActivity;
import unnamed.BaseViewModel;
import unnamed.BufferPool;
import unnamed.ClockHandler;
import unnamed.ConcatenatedTimeline;
import unnamed.ContentDescriptor;
import unnamed.Coroutines;
import unnamed.DefaultAllocator;
import unnamed.DefaultBandwidthMeter;
import unnamed.DrmConfiguration;
import unnamed.DrmSessionCache;
import unnamed.DrmSessionManager;
import unnamed.EmptyTimelineException;
import unnamed.ExoPlayer;
import unnamed.ExoPlayerImpl;
import unnamed.ExoPlayerLibraryInfo;
import unnamed.GradientValueConverter;
import unnamed.Helpers;
import unnamed.HttpDataSourceFactory;
import unnamed.LazyDelegate;
import unnamed.LazyInitializer;
import unnamed.ListenerEvent;
import unnamed.LocalConfiguration;
import unnamed.Logger;
import unnamed.MediaItemBuilder;
import unnamed.MediaSource;
import unnamed.MediaSourceHolder;
import unnamed.MediaSourceHolderSnapshot;
import unnamed.MediaUtil;
import unnamed.Metadata;
import unnamed.MiscHelpers;
import unnamed.NotificationReceiver;
import unnamed.PlaybackInfo;
import unnamed.PreviewPlayerListener;
import unnamed.PreviewVideoContent;
import unnamed.ProgressiveMediaSource;
import unnamed.ReleaseRunnable;
import unnamed.SetMediaItemsData;
import unnamed.ShuffleOrder;
import unnamed.StreamVolumeManager;
import unnamed.StringConcat;
import unnamed.SwitchingCallable;
import unnamed.Timeline;
import unnamed.VideoPlayerBinding;
import unnamed.VideoViewModel;
import unnamed.VideoViewModelHost;
import unnamed.ViewModelInitializer;

/**
 * Plays the view model's videoUrl as one progressive source. Playback is set up and started in
 * onCreate, and the player is released in onDestroy.
 */
public final class PreviewVideoActivity extends BaseLayoutActivity implements VideoViewModelHost {
    public static final int INITIAL_WINDOW_INDEX;
    public final LazyDelegate player;
    public final LazyDelegate viewModel;

    static {
        INITIAL_WINDOW_INDEX = 0;
    }

    public PreviewVideoActivity() {
        super(R.layout.activity_preview_video);
        SwitchingCallable callable = new SwitchingCallable(this, 4);
        player = AvatarComponentsKt.lazy(1, new LazyInitializer(this, callable, 10));
        viewModel = AvatarComponentsKt.lazy(3, new ViewModelInitializer(this, 14));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HttpDataSourceFactory dataSourceFactory = new HttpDataSourceFactory();
        int sdkInt = MediaUtil.SDK_INT;
        String versionName = "?";
        try {
            String packageName = getPackageName();
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the user agent keeps "?" as version
        }
        // For example, versionName 2.1 on Android 13 gives an agent containing "/2.1
        // (Linux;Android 13) " followed by the media library tag.
        dataSourceFactory.userAgent = MiscHelpers.finishString(StringConcat.newBuilder("Zoe/", versionName, " (Linux;Android "), Build.VERSION.RELEASE, ") AndroidXMedia3/1.0.2");
        BandwidthMeterBuilder meterBuilder = new BandwidthMeterBuilder(this);
        // The meter is the transfer listener for data sources made by this factory, so their
        // transfers feed its bitrate estimate.
        dataSourceFactory.transferListener = new DefaultBandwidthMeter(meterBuilder.context, meterBuilder.initialBitrateEstimates, meterBuilder.slidingWindowMaxWeight, meterBuilder.clock, meterBuilder.resetOnNetworkTypeChange);
        BufferPool recyclingAllocator = new BufferPool();
        DefaultAllocator allocator = new DefaultAllocator(recyclingAllocator, 29);
        int maskingPlaybackState = 4;
        DrmSessionCache drmSessionCache = new DrmSessionCache(4);
        GradientValueConverter loadErrorPolicy = new GradientValueConverter(1);
        // Uri.parse never validates its input, so a malformed videoUrl is not rejected here.
        Uri parse = Uri.parse(((VideoViewModel) viewModel.getValue()).videoUrl);
        AccountScreens.checkExpressionValueNotNull(parse, "parse(this)");
        ContentDescriptor contentDescriptor = ContentDescriptor.DEFAULT;
        MediaItemBuilder itemBuilder = new MediaItemBuilder();
        itemBuilder.uri = parse;
        ContentDescriptor mediaItem = itemBuilder.build();
        // getClass() acts as a null check: it throws NullPointerException if the built item has no
        // localConfiguration.
        mediaItem.localConfiguration.getClass();
        LocalConfiguration localConfiguration = mediaItem.localConfiguration;
        Object tag = localConfiguration.tag;
        DrmConfiguration drmConfiguration = localConfiguration.drmConfiguration;
        DrmSessionManager drmSessionManager;
        // DRM is used only with a DRM configuration on SDK 18 or higher. In every other case the
        // unsupported manager is passed on.
        if (drmConfiguration != null && MediaUtil.SDK_INT >= 18) {
            // reuse the cached manager unless the DRM configuration changed
            synchronized (drmSessionCache.lock) {
                if (!MediaUtil.areEqual(drmConfiguration, (DrmConfiguration) drmSessionCache.drmConfiguration)) {
                    drmSessionCache.drmConfiguration = drmConfiguration;
                    drmSessionCache.manager = drmSessionCache.createManager(drmConfiguration);
                }
                drmSessionManager = (DrmSessionManager) drmSessionCache.manager;
                // This is a null check on the cached manager.
                drmSessionManager.getClass();
            }
        } else {
            drmSessionManager = DrmSessionManager.UNSUPPORTED;
        }
        ProgressiveMediaSource createMediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, allocator, drmSessionManager, loadErrorPolicy, 1048576);
        ExoPlayer playerValue = (ExoPlayer) this.player.getValue();
        PreviewPlayerListener listener = new PreviewPlayerListener(this);
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) playerValue;
        exoPlayerImpl.getClass();
        // The listener is registered before the items are set, so it is already present for the
        // updatePlaybackInfo call below.
        exoPlayerImpl.listeners.add(listener);
        exoPlayerImpl.verifyApplicationThread();
        List create2 = Collections.singletonList(createMediaSource);
        exoPlayerImpl.verifyApplicationThread();
        exoPlayerImpl.verifyApplicationThread();
        // Playback stops before the playlist is replaced.
        exoPlayerImpl.stopInternal();
        exoPlayerImpl.hasReadyMediaItems();
        // Counts the operation that is posted to the internal player further down.
        exoPlayerImpl.pendingOperationCount++;
        ArrayList holders = exoPlayerImpl.mediaSourceHolders;
        // Removes every existing holder from last to first, so the indices still to be removed
        // stay valid.
        if (!holders.isEmpty()) {
            int size = holders.size();
            for (int i = size - 1; i >= 0; i--) {
                exoPlayerImpl.mediaSourceHolders.remove(i);
            }
            ShuffleOrder shuffleOrder = exoPlayerImpl.shuffleOrder;
            // Drops the removed indices from the shuffle order. Kept entries that are not negative
            // shift down by removedCount. Example: indices {2,0,1,3} with size 3 become {0}.
            int removedCount = size + 0;
            int[] indices = shuffleOrder.indices;
            int[] newIndices = new int[(indices.length - removedCount)];
            int skipped = 0;
            for (int position = 0; position < indices.length; position++) {
                int index = indices[position];
                if (index < 0 || index >= size) {
                    newIndices[position - skipped] = index >= 0 ? index - removedCount : index;
                } else {
                    skipped++;
                }
            }
            // The new order's generator is seeded from the old one, so the shuffle sequence
            // carries on from the previous seed.
            long nextLong = shuffleOrder.random.nextLong();
            exoPlayerImpl.shuffleOrder = new ShuffleOrder(newIndices, new Random(nextLong));
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < create2.size(); i++) {
            MediaSource mediaSource = (MediaSource) create2.get(i);
            boolean useLazyPreparation = exoPlayerImpl.useLazyPreparation;
            MediaSourceHolder mediaSourceHolder = new MediaSourceHolder(mediaSource, useLazyPreparation);
            arrayList.add(mediaSourceHolder);
            Object uid = mediaSourceHolder.uid;
            Timeline timeline = mediaSourceHolder.mediaSource.timeline;
            // holders is the player's own mediaSourceHolders list, so the snapshots land at
            // positions 0, 1, … in playlist order.
            holders.add(i + 0, new MediaSourceHolderSnapshot(timeline, uid));
        }
        // Adds the new items to the shuffle order so its length matches the playlist again.
        exoPlayerImpl.shuffleOrder = exoPlayerImpl.shuffleOrder.cloneAndInsert(arrayList.size());
        ConcatenatedTimeline concatenatedTimeline = new ConcatenatedTimeline(exoPlayerImpl.mediaSourceHolders, exoPlayerImpl.shuffleOrder);
        if (!concatenatedTimeline.isEmpty() && -1 >= concatenatedTimeline.windowCount) {
            throw new EmptyTimelineException();
        }
        // The first window depends on shuffle mode. A result of -1 is treated below as having no
        // window.
        int firstWindowIndex = concatenatedTimeline.getFirstWindowIndex(exoPlayerImpl.shuffleModeEnabled);
        // -9223372036854775807L is Long.MIN_VALUE + 1, the library's unset-time value, so the
        // window's default position is used.
        PlaybackInfo playbackInfo = exoPlayerImpl.maskTimelineAndPosition(exoPlayerImpl.playbackInfo, concatenatedTimeline, exoPlayerImpl.getPeriodPositionOrDefault(concatenatedTimeline, firstWindowIndex, -9223372036854775807L));
        int playbackState = playbackInfo.playbackState;
        // Masked state: with no window, or when the current state is 1, that state is kept.
        // Otherwise it becomes 2 if the window is in range and stays 4 if not.
        if (firstWindowIndex != -1 && playbackState != 1) {
            if (!concatenatedTimeline.isEmpty() && firstWindowIndex < concatenatedTimeline.windowCount) {
                maskingPlaybackState = 2;
            }
        } else {
            maskingPlaybackState = playbackState;
        }
        PlaybackInfo copyWithPlaybackState = playbackInfo.copyWithPlaybackState(maskingPlaybackState);
        long convertTime = MediaUtil.convertTime(-9223372036854775807L);
        ShuffleOrder shuffleOrder2 = exoPlayerImpl.shuffleOrder;
        // Message 17 hands the holders, shuffle order, start window and position to the internal
        // player's handler. Until that is applied, the masked copy above is what gets published.
        exoPlayerImpl.internalPlayer.handler.obtainMessage(17, new SetMediaItemsData(arrayList, shuffleOrder2, firstWindowIndex, convertTime)).sendToTarget();
        // A position discontinuity is reported only when the period uid changes and the previous
        // timeline was not empty.
        exoPlayerImpl.updatePlaybackInfo(copyWithPlaybackState, 0, 1, false, !exoPlayerImpl.playbackInfo.periodId.periodUid.equals(copyWithPlaybackState.periodId.periodUid) && !exoPlayerImpl.playbackInfo.timeline.isEmpty(), 4, exoPlayerImpl.getPositionUs(copyWithPlaybackState), -1, false);
        exoPlayerImpl.updateAvailableCommands();
        // Playback begins on its own once the player is ready.
        exoPlayerImpl.setPlayWhenReadyInternal(true);
        ((VideoPlayerBinding) getBinding()).composeView.setContent(Coroutines.composableLambda(new PreviewVideoContent(this, 1), true, -254528829));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) ((ExoPlayer) player.getValue());
        exoPlayerImpl.getClass();
        // The log line identifies the released instance by its identity hash.
        StringBuilder sb = new StringBuilder("Release ");
        sb.append(Integer.toHexString(System.identityHashCode(exoPlayerImpl)));
        sb.append(" [AndroidXMedia3/1.0.2] [");
        sb.append(MediaUtil.DEVICE_DEBUG_INFO);
        sb.append("] [");
        HashSet registeredModules = ExoPlayerLibraryInfo.REGISTERED_MODULES;
        String str;
        // The module string is read under the class lock that guards it.
        synchronized (ExoPlayerLibraryInfo.class) {
            str = ExoPlayerLibraryInfo.MODULES_STRING;
        }
        sb.append(str);
        sb.append("]");
        Logger.logInfo("ExoPlayerImpl", sb.toString());
        // Teardown must run on the application thread, the same thread used in onCreate.
        exoPlayerImpl.verifyApplicationThread();
        // Below API 21 the player keeps its own AudioTrack, which must be released here.
        if (MediaUtil.SDK_INT < 21) {
            AudioTrack audioTrack = exoPlayerImpl.audioTrack;
            if (audioTrack != null) {
                audioTrack.release();
                exoPlayerImpl.audioTrack = null;
            }
        }
        exoPlayerImpl.audioBecomingNoisyManager.setEnabled(false);
        StreamVolumeManager streamVolumeManager = exoPlayerImpl.streamVolumeManager;
        NotificationReceiver notificationReceiver = streamVolumeManager.receiver;
        if (notificationReceiver != null) {
            // unregisterReceiver throws if the receiver is not registered. The error is logged and
            // teardown continues.
            try {
                streamVolumeManager.context.unregisterReceiver(notificationReceiver);
            } catch (RuntimeException e) {
                Logger.logError("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            streamVolumeManager.receiver = null;
        }
        exoPlayerImpl.wakeLockManager.setStayAwake(false);
        exoPlayerImpl.wifiLockManager.setStayAwake(false);
        AudioFocusManager audioFocusManager = exoPlayerImpl.audioFocusManager;
        audioFocusManager.player = null;
        audioFocusManager.release();
        // Listeners get this last event only while the internal player is not yet released.
        if (!exoPlayerImpl.internalPlayer.isReleased()) {
            exoPlayerImpl.listeners.sendEvent(10, new ListenerEvent(18));
        }
        exoPlayerImpl.listeners.release();
        // Drops pending playback-info updates so none are delivered after release.
        exoPlayerImpl.playbackInfoUpdateHandler.handler.removeCallbacksAndMessages(null);
        ((DefaultBandwidthMeter) exoPlayerImpl.bandwidthMeter).eventDispatcher.removeEventListener(exoPlayerImpl.analyticsCollector);
        // The final state is 1, the buffered position is clamped to the current position, and the
        // buffered duration is zero.
        PlaybackInfo copyWithPlaybackState = exoPlayerImpl.playbackInfo.copyWithPlaybackState(1);
        exoPlayerImpl.playbackInfo = copyWithPlaybackState;
        PlaybackInfo copyWithLoadingMediaPeriodId = copyWithPlaybackState.copyWithLoadingMediaPeriodId(copyWithPlaybackState.periodId);
        exoPlayerImpl.playbackInfo = copyWithLoadingMediaPeriodId;
        copyWithLoadingMediaPeriodId.bufferedPositionUs = copyWithLoadingMediaPeriodId.positionUs;
        exoPlayerImpl.playbackInfo.totalBufferedDurationUs = 0L;
        AnalyticsCollector analyticsCollector = (AnalyticsCollector) exoPlayerImpl.analyticsCollector;
        ClockHandler clockHandler = analyticsCollector.handler;
        Helpers.checkNotNull(clockHandler);
        // Analytics release is posted to the collector's own handler. The check fails fast if that
        // handler was never set.
        clockHandler.post(new ReleaseRunnable(analyticsCollector, 0));
        exoPlayerImpl.releaseHelper.release();
        exoPlayerImpl.releaseInternal();
        Surface surface = exoPlayerImpl.videoSurface;
        // The field is cleared after releasing the surface so it cannot be released twice.
        if (surface != null) {
            surface.release();
            exoPlayerImpl.videoSurface = null;
        }
        exoPlayerImpl.staticMetadata = Metadata.EMPTY;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (VideoViewModel) viewModel.getValue();
    }

    /**
     * This screen observes nothing from its view model.
     */
    @Override
    public final void observeViewModel() {
    }
}
