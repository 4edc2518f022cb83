package unnamed;

import com.selvevan.zoe.ui.preferences.ProfilePhotosActivity;

/**
 * Launches a PhotoUpdateCoroutine on the activity's view model, using the photo id and flag
 * captured at construction.
 */
public final class ProfilePhotoAction extends LambdaBase implements ValueProvider {
    public final boolean flag;
    public final ProfilePhotosActivity activity;
    public final long photoId;

    @Override
    public final Object invoke() {
        PhotosAnalytics analytics = activity.createViewModel();
        // Fields are copied into locals so the coroutine receives fixed values.
        long photoId = this.photoId;
        boolean flag = this.flag;
        Coroutines.launch(analytics, null, 0, new PhotoUpdateCoroutine(analytics, photoId, flag, null), 3);
        return gg8.a;
    }

    public ProfilePhotoAction(ProfilePhotosActivity activity4, long j, boolean z) {
        super(0);
        this.activity = activity4;
        this.photoId = j;
        this.flag = z;
    }
}
