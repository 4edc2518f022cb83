// Stand-in for Google Mobile Ads (play-services-ads-api is not served): how video ads play.
package com.google.android.gms.ads;

/**
 * Keeps the builder's mute (default on) and custom-controls choices; unlike the library class, it
 * has no getters.
 */
public final class VideoOptions {
    final boolean startMuted;
    final boolean customControlsRequested;

    private VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
        this.customControlsRequested = builder.customControlsRequested;
    }

    public static final class Builder {
        private boolean startMuted = true;
        private boolean customControlsRequested;

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public Builder setCustomControlsRequested(boolean customControlsRequested) {
            this.customControlsRequested = customControlsRequested;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
