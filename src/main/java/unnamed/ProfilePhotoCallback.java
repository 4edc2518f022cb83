/*
 * Passes each ProfilePhotoView to ProfilePhotosActivity.onPhotoAction with the flag true when
 * position is 0 and false for any other value. Both branches of onItem do the same work; the
 * choice is made in handleItem, so position acts as a selector here.
 */
package unnamed;

import com.selvevan.zoe.ui.preferences.ProfilePhotosActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilePhotoCallback implements ItemListener {
    public ProfilePhotoCallback(ProfilePhotosActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onItem(Object item) {
        switch (this.position) {
            case 0:
                handleItem((ProfilePhotoView) item);
                break;
            default:
                handleItem((ProfilePhotoView) item);
                break;
        }
    }

    public final void handleItem(ProfilePhotoView item) {
        switch (this.position) {
            case 0:
                // A null item throws before the activity is called.
                Intrinsics.checkNotNullParameter(item, "item");
                ProfilePhotosActivity.onPhotoAction(this.activity, item, true);
                break;
            default:
                Intrinsics.checkNotNullParameter(item, "item");
                ProfilePhotosActivity.onPhotoAction(this.activity, item, false);
                break;
        }
    }

    public final ProfilePhotosActivity activity;
    public final int position;
}
