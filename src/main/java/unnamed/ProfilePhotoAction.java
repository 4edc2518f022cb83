/*
 * A no-argument callback: when invoked, it gets a view model from the profile photos activity and
 * launches a coroutine on it with the stored photo id and flag. It returns at once, without
 * waiting for that coroutine.
 */
package unnamed;

import com.selvevan.zoe.ui.preferences.ProfilePhotosActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ProfilePhotoAction extends Lambda implements Function0 {
    public final boolean flag;
    public final ProfilePhotosActivity activity;
    public final long photoId;

    @Override
    public final Object invoke() {
        PhotosAnalytics analytics = activity.createViewModel();
        long photoId = this.photoId;
        boolean flag = this.flag;
        BuildersKt.launch(analytics, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhotoUpdateCoroutine(analytics, photoId, flag, null));
        return gg8.a;
    }

    public ProfilePhotoAction(ProfilePhotosActivity activity4, long j, boolean z) {
        // An arity of 0 matches Function0's parameterless invoke.
        super(0);
        this.activity = activity4;
        this.photoId = j;
        this.flag = z;
    }
}
