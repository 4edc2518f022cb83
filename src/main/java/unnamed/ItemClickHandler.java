/*
 * Dispatches a list-item click to the screen that owns the list, with type choosing both the item
 * class and the screen class held in target. Type 0 handles feed entries in a FeedFragment. Types
 * 1 and 3 return a chosen photo URL to an Instagram or Facebook picker and close it. Type 2 opens
 * the photo picker for a Facebook album. Type 4 either asks to delete an upload slot's photo or
 * offers photo sources, and any other type opens a single album photo. A handler whose type and
 * target disagree fails with ClassCastException only when accept runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.photos.picker.InstagramPhotoPickerActivity;
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookAlbumPickerActivity;
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookPhotoPickerActivity;
import com.selvevan.zoe.ui.photos.upload.UploadAnotherPhotosActivity;
import com.selvevan.zoe.ui.preferences.AlbumPhotoActivity;
import com.selvevan.zoe.ui.preferences.AlbumPhotosActivity;
import com.selvevan.zoe.ui.view.WebViewActivity;

public final class ItemClickHandler implements ItemConsumer {
    /**
     * Selects the branch in accept, and with it the expected item and target classes.
     */
    public final int type;
    /**
     * Fragment or activity that the branch casts to and acts on; it is set once in the
     * constructor.
     */
    public final Object target;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                FeedViewItem feedViewItem = (FeedViewItem) obj;
                CommonUtils.checkNotNullParameter(feedViewItem, "item");
                Feed feed = feedViewItem.getFeed();
                // Only three feed kinds react; any other feed class falls through and the click
                // does nothing.
                if (feed instanceof RemoteFeed) {
                    FeedFragment feedFragment = (FeedFragment) this.target;
                    FragmentActivity activity = feedFragment.getActivity();
                    // A null activity means the fragment is detached, so the web view for the
                    // remote URL is not started.
                    if (activity != null) {
                        feedFragment.startActivity(WebViewActivity.Companion.createIntent(
                                activity,
                                ((RemoteFeed) feedViewItem.getFeed()).getUrl()
                        ));
                    }
                } else if (feed instanceof LoveMessageFeed) {
                    // Opens the tapped user's detail through the fragment's navigator, passing a
                    // FontLoaderTask built from the fragment and this item.
                    FeedFragment feedFragment3 = (FeedFragment) this.target;
                    ((Navigator2) ((ActivityNavigator) feedFragment3.navigatorState.getValue()))
                            .openUserDetail(
                                    ((LoveMessageFeed) feedViewItem.getFeed()).getUser().getId(),
                                    true,
                                    false,
                                    NavigationSource.Feed,
                                    true,
                                    new FontLoaderTask(27, feedFragment3, feedViewItem)
                            );
                    // Unseen entries are marked seen by writing unseen=false under
                    // msg_notifications/user-<user id>/<feed key>; for user id u1 and key k9 the
                    // path is msg_notifications/user-u1/k9. Entries that are already seen write
                    // nothing.
                    if (feedViewItem.getFeed().getUnseen()) {
                        InboxHolder inboxHolder = feedFragment3.getInboxHolder();
                        inboxHolder.getClass();
                        InboxPathProvider inboxPathProvider = (InboxPathProvider) inboxHolder.inboxPath;
                        inboxPathProvider.getClass();
                        inboxPathProvider
                                .database
                                .getRoot()
                                .child(
                                        "msg_notifications/user-"
                                                + inboxPathProvider.user.getId()
                                                + "/"
                                                + feedViewItem.getFeed().getKey()
                                )
                                .setValue(CollectionHelpers.mapOf(new KeyValue(
                                        "unseen",
                                        Boolean.FALSE
                                )));
                    }
                } else if (feed instanceof ProfileVerificationFeed) {
                    ProfileVerificationFeed verificationFeed = (ProfileVerificationFeed) feedViewItem.getFeed();
                    // Only status ordinals 1 and 2 open the verification screen and every other
                    // status leaves the click without effect, so reordering that enum changes
                    // which statuses react.
                    int verificationRequestStatus_ordinal = verificationFeed
                            .getStatus()
                            .ordinal();
                    if (verificationRequestStatus_ordinal == 1
                            || verificationRequestStatus_ordinal == 2) {
                        FeedFragment feedFragment4 = (FeedFragment) this.target;
                        Context fragmentContext = feedFragment4.requireContext();
                        CommonUtils.checkNotNullExpressionValue(fragmentContext, "requireContext()");
                        // The intent comes from ActivityStarter.createVerificationIntent.
                        // requireContext is used so that a detached fragment throws instead of
                        // yielding a null context.
                        feedFragment4.startActivity(
                                ActivityStarter.createVerificationIntent(
                                        fragmentContext, false, false, false, false, false, 62
                                )
                        );
                    }
                }
                return;
            case 1:
                // The large variant's URL is returned under photo_url with result code -1, which
                // equals Activity.RESULT_OK. The picker then closes so the caller receives it.
                InstagramPhotoItem instagramPhoto = (InstagramPhotoItem) obj;
                CommonUtils.checkNotNullParameter(instagramPhoto, "item");
                Intent intent = new Intent();
                intent.putExtra("photo_url", instagramPhoto.getLarge());
                InstagramPhotoPickerActivity photoPicker = (InstagramPhotoPickerActivity) this.target;
                photoPicker.setResult(-1, intent);
                photoPicker.finish();
                return;
            case 2:
                FacebookAlbum album = (FacebookAlbum) obj;
                CommonUtils.checkNotNullParameter(album, "item");
                FacebookAlbumPickerActivity albumPicker = (FacebookAlbumPickerActivity) this.target;
                // Opens the Facebook photo picker for this album's id and name; its answer comes
                // back to this activity under request code 123.
                albumPicker.startActivityForResult(
                        FacebookPhotoPickerActivity.Companion.createIntent(albumPicker, album.getId(), album.getName()), 123);
                return;
            case 3:
                FacebookPhoto facebookPhoto = (FacebookPhoto) obj;
                CommonUtils.checkNotNullParameter(facebookPhoto, "item");
                // Same hand-back as type 1, but with the Facebook photo URL.
                Intent intent2 = new Intent();
                intent2.putExtra("photo_url", facebookPhoto.getUrl());
                FacebookPhotoPickerActivity photoPciker = (FacebookPhotoPickerActivity) this.target;
                photoPciker.setResult(-1, intent2);
                photoPciker.finish();
                return;
            case 4:
                AlbumViewItem item = (AlbumViewItem) obj;
                CommonUtils.checkNotNullParameter(item, "item");
                UploadAnotherPhotosActivity uploadPhotoActivity = (UploadAnotherPhotosActivity) this.target;
                ActivityStarter companion3 = UploadAnotherPhotosActivity.Companion;
                uploadPhotoActivity.getClass();
                // A slot holding a photo either offers deletion or does nothing; an empty slot
                // offers photo sources instead.
                if (item.getPhoto() != null) {
                    // Only deletable photos get a confirmation dialog, shown under the tag
                    // photo_delete, and its listener carries the photo id.
                    if (item.getCanDelete()) {
                        long photoId = item.getPhoto().getId();
                        String title = uploadPhotoActivity.getString(
                                R.string.are_you_sure
                        );
                        CommonUtils.checkNotNullExpressionValue(title, "getString(UiResourcesR.string.are_you_sure)");
                        String message = uploadPhotoActivity.getString(
                                R.string.photos_delete_subtitle
                        );
                        CommonUtils.checkNotNullExpressionValue(
                                message,
                                "getString(\n            U…g.photos_delete_subtitle)"
                        );
                        CommonUtils.createConfirmDialog(
                                title,
                                message,
                                new PhotoDeleteListener(uploadPhotoActivity, photoId, 1)
                        ).show(uploadPhotoActivity.getSupportFragmentManager(), "photo_delete");
                        return;
                    }
                    // The photo is present but not deletable, so the click is ignored.
                    return;
                }
                String title2 = uploadPhotoActivity.getString(
                        R.string.choose_photo
                );
                CommonUtils.checkNotNullExpressionValue(title2, "getString(UiResourcesR.string.choose_photo)");
                String[] photoSourceEntries = uploadPhotoActivity.getResources().getStringArray(
                        R.array.photo_picker_options
                );
                CommonUtils.checkNotNullExpressionValue(
                        photoSourceEntries,
                        "resources.getStringArray…ray.photo_picker_options)"
                );
                // The title and option labels come from resources, and the listener decides what
                // each option does.
                ListDialog listDialog = CommonUtils.newListDialog(
                        title2,
                        photoSourceEntries,
                        new PhotoPickerListener(uploadPhotoActivity, 3)
                );
                FragmentManager supportFragmentManager = uploadPhotoActivity.getSupportFragmentManager();
                CommonUtils.checkNotNullExpressionValue(
                        supportFragmentManager,
                        "supportFragmentManager"
                );
                // Shown under the tag photo_picker through the activity's support fragment
                // manager.
                listDialog.show(supportFragmentManager, "photo_picker");
                return;
            default:
                AlbumPhoto albumPhoto = (AlbumPhoto) obj;
                CommonUtils.checkNotNullParameter(albumPhoto, "item");
                // Default branch: the tapped photo is passed whole under the extra key photo, and
                // the album photo screen is started from this activity's context.
                AlbumPhotosActivity albumPhotosActivity = (AlbumPhotosActivity) this.target;
                Context context = albumPhotosActivity;
                int initialIndex = AlbumPhotoActivity.initialIndex;

                CommonUtils.checkNotNullParameter(context, "context");
                Intent intent3 = new Intent(context, AlbumPhotoActivity.class)
                        .putExtra("photo", albumPhoto);

                CommonUtils.checkNotNullExpressionValue(intent3, "Intent(context, AlbumPho…Extra(EXTRA_PHOTO, photo)");
                context.startActivity(intent3);
                return;
        }
    }

    /**
     * Any int is accepted; types outside 0 to 4 all land in the default album-photo branch.
     */
    public ItemClickHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
