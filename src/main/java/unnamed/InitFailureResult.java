/*
 * An initialization result that always reports failure. Its message is built from the stored
 * throwable by DynamicLoaderFactory.createErrorMessage.
 */
package unnamed;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class InitFailureResult implements AudienceNetworkAds.InitResult {
    public final Throwable error;

    public InitFailureResult(Throwable th) {
        this.error = th;
    }

    @Override // com.facebook.ads.AudienceNetworkAds.InitResult
    public final String getMessage() {
        // The message is rebuilt on every call, not cached.
        return DynamicLoaderFactory.createErrorMessage(this.error);
    }

    @Override // com.facebook.ads.AudienceNetworkAds.InitResult
    public final boolean isSuccess() {
        return false;
    }
}
