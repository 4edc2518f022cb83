/*
 * When run, hands the stored listener an AdError with code -1 and a fixed message about the
 * missing audience_network.dex asset, naming the stored ad as its source.
 */
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class AudienceNetworkErrorRunnable implements Runnable {
   public final AdListener listener;
   public final Ad ad;

   public AudienceNetworkErrorRunnable(AdListener listener, Ad ad) {
      this.listener = listener;
      this.ad = ad;
   }

   public final void run() {
      AdError error = new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network.dex is inside of assets folder.");
      this.listener.onError(this.ad, error);
   }
}
