/*
 * Click handler for a photo in a user profile that turns the click into a navigation event on the
 * view model's events. The constructor used fixes the variant: the one taking the photo before the
 * list sets 1, and the other sets 0. Variant 0 always opens the photo detail. Variant 1 opens the
 * Instagram profile instead when the clicked item is a show-more entry.
 */
package unnamed;

import java.util.List;

public final class PhotoClickHandler extends LambdaBase implements Mapper {
    public final int variant;
    public final UserProfileViewModel viewModel;
    public final List photos;
    public final UserProfileView photo;

    public PhotoClickHandler(final UserProfileViewModel viewModel, final UserProfileView photo, final List photos) {
        super(1);
        this.variant = 1;
        this.viewModel = viewModel;
        this.photo = photo;
        this.photos = photos;
    }

    public PhotoClickHandler(final UserProfileViewModel viewModel, final List photos, final UserProfileView photo) {
        super(1);
        this.variant = 0;
        this.viewModel = viewModel;
        this.photos = photos;
        this.photo = photo;
    }

    public final void handleClick(final PhotoItem p) {
        switch (this.variant) {
            default: {
                AccountScreens.checkNotNullParameter(p, "photoView");
                if (p.getShowMore()) {
                    final UserProfileViewModel viewModel = this.viewModel;
                    final String instagramName = this.photo.getInstagramName();
                    // A show-more item with no Instagram name fails with IllegalArgumentException
                    // and publishes nothing.
                    if (instagramName == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    viewModel.events.publish(new OpenInstagramProfile(instagramName));
                    return;
                }
                final UserProfileViewModel viewModel2 = this.viewModel;
                final List photos = this.photos;
                AccountScreens.checkNotNullParameter(photos, "<this>");
                // Position of the clicked item in the shared list; an item that is not in the list
                // gives -1, which is passed on as is.
                final int index = photos.indexOf(p);
                final String name = this.photo.getName();
                viewModel2.events.publish(new OpenPhotoDetail(photos, index, name));
                return;
            }
            case 0: {
                AccountScreens.checkNotNullParameter(p, "photoView");
                final UserProfileViewModel viewModel3 = this.viewModel;
                final List photos2 = this.photos;
                AccountScreens.checkNotNullParameter(photos2, "<this>");
                final int index2 = photos2.indexOf(p);
                final String name2 = this.photo.getName();
                viewModel3.events.publish(new OpenPhotoDetail(photos2, index2, name2));
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        // Any argument that is not a PhotoItem fails the cast with ClassCastException.
        this.handleClick((PhotoItem)o);
        return UnitResult.INSTANCE;
    }
}
