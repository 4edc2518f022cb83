/*
 * Mirrors background transitions into the tracker's "app_in_background" flag, setting it on
 * entering the background and clearing it on return.
 */
package unnamed;

public final class AppBackgroundListener implements BackgroundStateListener {
   public final AppStateTracker tracker;

   public AppBackgroundListener(AppStateTrackerImpl tracker) {
      this.tracker = tracker;
   }

   @Override
   public final void onBackgroundStateChanged(boolean inBackground) {
      AppStateTracker tracker = this.tracker;
      // The casts always succeed, because the only constructor accepts an AppStateTrackerImpl.
      if (inBackground) {
         ((AppStateTrackerImpl) tracker).setFlag("app_in_background");
      } else {
         ((AppStateTrackerImpl) tracker).clearFlag("app_in_background");
      }
   }
}
