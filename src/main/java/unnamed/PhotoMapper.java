/*
 * Converts photo records between raw stored forms and view or domain models. Raw photo records
 * with nullable fields are normalized: a missing id becomes -1, missing image URLs become empty
 * strings and missing flags become false. Other mappers reject a null argument through
 * checkNotNullParameter.
 */
package unnamed;

import com.selvevan.zoe.model.entity.firebase.FirebaseAlbumPhoto;
import com.selvevan.zoe.model.entity.firebase.FirebasePhoto;

public abstract class PhotoMapper {
    /**
     * An album photo needs an id, so a null id throws IllegalArgumentException, while the other
     * fields may stay null.
     */
    public static final AlbumPhoto albumPhoto(FirebaseAlbumPhoto firebaseAlbumPhoto) {
        SharedUtils.checkNotNullParameter(firebaseAlbumPhoto, "firebase");
        Number id = firebaseAlbumPhoto.getId();
        if (id == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new AlbumPhoto(firebaseAlbumPhoto.getLarge(), firebaseAlbumPhoto.getBlurHash(), firebaseAlbumPhoto.getCaption(), id.longValue(), firebaseAlbumPhoto.getSmall());
    }

    public static final InstagramPhotoView instagramPhoto(FirebaseInstagramPhoto firebaseInstagramPhoto) {
        SharedUtils.checkNotNullParameter(firebaseInstagramPhoto, "firebase");
        return new InstagramPhotoView(firebaseInstagramPhoto.getLarge(), firebaseInstagramPhoto.getShowMore(), firebaseInstagramPhoto.getSmall(), firebaseInstagramPhoto.getUrl());
    }

    /**
     * A null record still yields a placeholder photo with id -1, empty URLs, a null blur hash and
     * both flags false.
     */
    public static final Photo photo(FirebasePhoto firebasePhoto) {
        Long id = firebasePhoto != null ? firebasePhoto.getId() : null;
        long jLongValue = id != null ? id : -1L;
        String small = firebasePhoto != null ? firebasePhoto.getSmall() : null;
        if (small == null) {
            small = "";
        }
        String medium = firebasePhoto != null ? firebasePhoto.getMedium() : null;
        if (medium == null) {
            medium = "";
        }
        String large = firebasePhoto != null ? firebasePhoto.getLarge() : null;
        if (large == null) {
            large = "";
        }
        return new Photo(jLongValue, small, medium, large, firebasePhoto != null ? firebasePhoto.getBlurHash() : null, firebasePhoto != null ? firebasePhoto.isPrivate() : false, firebasePhoto != null ? firebasePhoto.getAccessible() : false);
    }

    /**
     * A null album key is replaced by an empty string.
     */
    public static final PreviewItem previewPhotoView(PhotoViewState photoViewState, String str) {
        SharedUtils.checkNotNullParameter(photoViewState, "photoView");
        return new PreviewItem(photoViewState.getAccessible(), photoViewState.getLarge(), photoViewState.getBlurHash(), photoViewState.getCaption(), photoViewState.getAlbum(), str == null ? "" : str);
    }

    public static final InstagramPhoto toInstagramPhoto(InstagramPhotoView instagramPhotoView) {
        // The id is always 0, and the URL is null when no view is given.
        return new InstagramPhoto(0L, instagramPhotoView != null ? instagramPhotoView.getUrl() : null);
    }

    /**
     * Null-tolerant in the same way as photo, but only the small and large URLs are carried over,
     * and the last argument is always null.
     */
    public static final OfferResponse toProfilePhoto(Photo photo) {
        long jId = photo != null ? photo.getId() : -1L;
        String small = photo != null ? photo.getSmall() : null;
        if (small == null) {
            small = "";
        }
        String large = photo != null ? photo.getLarge() : null;
        if (large == null) {
            large = "";
        }
        return new OfferResponse(jId, small, large, photo != null ? photo.getBlurHash() : null, photo != null ? photo.isPrivate() : false, photo != null ? photo.getAccessible() : false, null);
    }

    /**
     * Combines the stored photo fields with viewer context: the other user's name, the relations
     * and the origin, all required to be non-null.
     */
    public static final ProfilePhoto userPhotoView(OfferResponse offerResponse, String str, ProfileRelations profileRelations, boolean z, PhotoOrigin photoOrigin, boolean z2) {
        SharedUtils.checkNotNullParameter(offerResponse, "profilePhoto");
        SharedUtils.checkNotNullParameter(str, "otherUserName");
        SharedUtils.checkNotNullParameter(profileRelations, "relations");
        SharedUtils.checkNotNullParameter(photoOrigin, "origin");
        return new ProfilePhoto(offerResponse.accessible, offerResponse.blurHash, offerResponse.large, offerResponse.small, offerResponse.isPrivate, str, profileRelations, z, photoOrigin, z2);
    }

    public static final InstagramPhotoView instagramPhoto(InstagramPhoto instagramPhoto) {
        SharedUtils.checkNotNullParameter(instagramPhoto, "instagramPhoto");
        // The URL fills both the large image and the link slots; showMore is false and the small
        // image is null.
        return new InstagramPhotoView(instagramPhoto.url, false, null, instagramPhoto.url, 4, null);
    }

    /**
     * Builds an AlbumPhoto from the stored response's fields, without the null-id check of the raw
     * album mapper.
     */
    public static final AlbumPhoto albumPhoto(OfferResponse offerResponse) {
        SharedUtils.checkNotNullParameter(offerResponse, "albumPhoto");
        return new AlbumPhoto(offerResponse.large, offerResponse.blurHash, offerResponse.caption, offerResponse.id, offerResponse.small);
    }
}
