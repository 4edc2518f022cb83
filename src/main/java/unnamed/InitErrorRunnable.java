/*
 * Runnable that, when run, reports a failed initialization to an ads-SDK InitListener, using an
 * error result built from the stored throwable.
 */
package unnamed;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class InitErrorRunnable implements Runnable {
    public final AudienceNetworkAds.InitListener listener;
    public final Throwable throwable;

    public InitErrorRunnable(AudienceNetworkAds.InitListener initListener, Throwable th) {
        this.listener = initListener;
        this.throwable = th;
    }

    @Override
    public final void run() {
        this.listener.onInitialized(DynamicLoaderFactory.createErrorInitResult(this.throwable));
    }
}
