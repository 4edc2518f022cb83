/*
 * Maps inputs for a photos view model, with the constructor's kind picking the behavior of invoke.
 * Kind 0 publishes a progress event and extracts a purchased profile. Kinds 1 and 2 filter a photo
 * list against the video or photo limit from the app config. Any other kind reports whether
 * another photo fits under the limit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PhotoListFunction extends LambdaBase implements Mapper {
    public final int kind;
    public final PhotosAnalytics viewModel;

    public PhotoListFunction(PhotosAnalytics photosAnalytics, int i) {
        // The super argument 1 matches the single argument that invoke accepts.
        super(1);
        this.kind = i;
        this.viewModel = photosAnalytics;
    }

    public final ArrayList filterPhotos(List list) {
        List listEmptyList;
        PhotosAnalytics photosAnalytics = this.viewModel;
        // A null list is replaced by the shared empty list, so filtering never receives null.
        if (list == null) {
            listEmptyList = EmptyListHolder.INSTANCE;
        } else {
            listEmptyList = list;
        }
        switch (this.kind) {
            case 1:
                // Kind 1 filters with the flag set and the maxVideos limit; every other kind,
                // which in practice is 2, uses the maxPhotos limit.
                return PhotosAnalytics.filterPhotoList(photosAnalytics, listEmptyList, true, ((AppConfig) photosAnalytics.config).maxVideos);
            default:
                return PhotosAnalytics.filterPhotoList(photosAnalytics, listEmptyList, false, ((AppConfig) photosAnalytics.config).maxPhotos);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        MyProfile2 profile;
        switch (this.kind) {
            case 0:
                ProgressEvent progressEvent = (ProgressEvent) obj;
                AccountScreens.checkNotNullParameter(progressEvent, "state");
                // Every event is posted to stateLiveData before its type is checked, so observers
                // see even the event types that yield no profile.
                this.viewModel.stateLiveData.postValue(progressEvent);
                if (progressEvent instanceof PurchaseSuccess) {
                    profile = (MyProfile2) ((PurchaseSuccess) progressEvent).profile;
                } else {
                    // Loading and error events yield a null profile; any other event type ends in
                    // NoWhenBranchError.
                    if (!(progressEvent instanceof LoadingEvent) && !(progressEvent instanceof ZoeErrorResult)) {
                        throw new NoWhenBranchError((Object) null);
                    }
                    profile = null;
                }
                return profile;
            case 1:
                return filterPhotos((List) obj);
            case 2:
                return filterPhotos((List) obj);
            default:
                List list3 = (List) obj;
                AccountScreens.checkNotNullParameter(list3, "photos");
                // The result is true while the list is strictly below the limit: with maxPhotos 6,
                // five photos give true and six give false.
                return Boolean.valueOf(list3.size() < ((AppConfig) this.viewModel.config).maxPhotos);
        }
    }
}
