// Stand-in for Google Mobile Ads (play-services-ads-api is not served): controls the video of an ad; it keeps the
// mute state it is given.
package com.google.android.gms.ads;

public final class VideoController {
    private boolean muted = true;

    public boolean isMuted() {
        return muted;
    }

    public void mute(boolean muted) {
        this.muted = muted;
    }
}
