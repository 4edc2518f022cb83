/*
 * Converts a LegacyPublicProfileDTO into a CardItem. It combines verification status, bio,
 * relation flags, tier and three photo lists, using the injected mappers for bio, tier and photos.
 * Verification, relation and Instagram mapping are written inline here, and the getClass() calls
 * on those mappers only dereference them. A null photo list in the DTO becomes the shared empty
 * list. Public photos are deduplicated by id, while private and Instagram photos are mapped as
 * they come.
 */
package unnamed;

import com.selbevan.api.profile.InstagramPhotoDTO;
import com.selbevan.api.profile.LegacyProfileRelationDTO;
import com.selbevan.api.profile.LegacyPublicProfileDTO;
import com.selbevan.api.profile.ProfilePhotoDTO;
import com.selbevan.api.profile.ProfilePhotosDTO;
import com.selbevan.api.profile.ProfileVerificationsDTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class PublicProfileMapper {
    public final BioMapper bioMapper;
    public final InstagramPhotoMapper instagramMapper;
    public final PhotoMapper photoMapper;
    public final RelationMapper relationMapper;
    public final ProfileMapper tierMapper;
    public final VerificationsMapper userMapper;

    public PublicProfileMapper(VerificationsMapper userMapper, BioMapper bioMapper, RelationMapper relationMapper, ProfileMapper tierMapper, PhotoMapper photoMapper, InstagramPhotoMapper instagramMapper) {
        this.userMapper = userMapper;
        this.bioMapper = bioMapper;
        this.relationMapper = relationMapper;
        this.tierMapper = tierMapper;
        this.photoMapper = photoMapper;
        this.instagramMapper = instagramMapper;
    }

    public final CardItem toDomain(LegacyPublicProfileDTO from) {
        KotlinChecks.checkNotNullParameter(from, "from");
        long id = from.id;
        this.userMapper.getClass();
        ProfileVerificationsDTO verifications = from.verifications;
        KotlinChecks.checkNotNullParameter(verifications, "from");
        // verified is true only when the status maps to ContentModifier.APPROVED, and every other
        // status gives false.
        boolean verified = AppUtilsKt.toVerificationStatus(verifications.status) == ContentModifier.APPROVED;
        this.bioMapper.getClass();
        Bio bio = BioMapper.map(from.bio);
        this.relationMapper.getClass();
        LegacyProfileRelationDTO relation = from.relation;
        KotlinChecks.checkNotNullParameter(relation, "from");
        boolean superLiked = relation.superLiked;
        boolean liked = relation.liked;
        // The same RelationFlags instance fills both relation slots of ProfileRelations, and its
        // middle flag is always false.
        RelationFlags relationFlags = new RelationFlags(liked, false, superLiked);
        boolean matched = relation.matched;
        ProfileRelations profileRelations = new ProfileRelations(relationFlags, relationFlags, matched);
        Tier tier = this.tierMapper.map(from.tier);
        // photos is dereferenced directly, so the DTO must carry a photos object even when its
        // lists are null.
        ProfilePhotosDTO photos = from.photos;
        List photoDtos = photos.photos;
        EmptyLists empty = EmptyLists.INSTANCE;
        PhotoMapper photoMapper = this.photoMapper;
        List photoList;
        if (photoDtos != null) {
            // Keeps only the first photo for each id.
            HashSet seenIds = new HashSet<>();
            // Input order is kept, so ids 5, 7, 5 yield two photos, 5 then 7.
            ArrayList distinct = new ArrayList<>();
            for (Object item : (Iterable) photoDtos) {
                if (seenIds.add(((ProfilePhotoDTO) item).id)) {
                    distinct.add(item);
                }
            }
            int size = IterableUtils.collectionSizeOrDefault(distinct);
            ArrayList mapped = new ArrayList<>(size);
            for (ProfilePhotoDTO dto : (ArrayList<ProfilePhotoDTO>) distinct) {
                photoMapper.getClass();
                mapped.add(PhotoMapper.map(dto));
            }
            photoList = mapped;
        } else {
            photoList = empty;
        }
        List privatePhotoDtos = photos.privatePhotos;
        List privatePhotoList;
        // Private photos are not deduplicated, so repeated ids stay in the list.
        if (privatePhotoDtos != null) {
            Iterable iterable = (Iterable) privatePhotoDtos;
            int size = IterableUtils.collectionSizeOrDefault(iterable);
            ArrayList mapped = new ArrayList<>(size);
            for (ProfilePhotoDTO dto : (Iterable<ProfilePhotoDTO>) iterable) {
                photoMapper.getClass();
                mapped.add(PhotoMapper.map(dto));
            }
            privatePhotoList = mapped;
        } else {
            privatePhotoList = empty;
        }
        List instagramDtos = photos.instagramPhotos;
        List instagramList;
        if (instagramDtos != null) {
            Iterable iterable = (Iterable) instagramDtos;
            int size = IterableUtils.collectionSizeOrDefault(iterable);
            ArrayList mapped = new ArrayList<>(size);
            for (InstagramPhotoDTO dto : (Iterable<InstagramPhotoDTO>) iterable) {
                this.instagramMapper.getClass();
                KotlinChecks.checkNotNullParameter(dto, "from");
                // The URL falls back from standardUrl to lowResolutionUrl to thumbnailUrl. If all
                // three are null, the photo gets a null url.
                String url = dto.standardUrl;
                if (url == null) {
                    url = dto.lowResolutionUrl;
                    if (url == null) {
                        url = dto.thumbnailUrl;
                    }
                }
                long photoId = dto.id;
                mapped.add(new InstagramPhoto(photoId, url));
            }
            instagramList = mapped;
        } else {
            instagramList = empty;
        }
        return new CardItem(id, verified, bio, profileRelations, tier, photoList, privatePhotoList, instagramList);
    }
}
