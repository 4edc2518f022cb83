/*
 * On each activity creation, passes the activity to AccountScreens.checkNotNullParameter, reads
 * StatusBarConfig.FLAGS and applies TextViewHelper to the activity; the saved state is not read.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class StatusBarActivityCallbacks extends ActivityLifecycleCallbacksAdapter {
   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      AccountScreens.checkNotNullParameter(activity, "activity");
      int flags = StatusBarConfig.FLAGS;
      TextViewHelper.apply(activity);
   }
}
