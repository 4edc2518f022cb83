/*
 * Turns a page of profiles from the API into domain objects, appends them to a static cache, and
 * returns list-row summaries for the same profiles. type 0 handles the legacy payload; any other
 * value handles the current one. Each branch maps every profile once for the cache, then makes a
 * second pass to build a LikesItem per profile from its first non-private profile photo, name,
 * age, approval flag and relation flags. The cache is cleared before appending only when
 * clearFlagProvider yields 0, so successive calls with other values accumulate results.
 */
package unnamed;

import com.selbevan.api.profile.InstagramPhotoDTO;
import com.selbevan.api.profile.LegacyProfileRelationDTO;
import com.selbevan.api.profile.LegacyProfilesDTO;
import com.selbevan.api.profile.LegacyPublicProfileDTO;
import com.selbevan.api.profile.ProfilePersonalDTO;
import com.selbevan.api.profile.ProfilePhotoDTO;
import com.selbevan.api.profile.ProfilePhotosDTO;
import com.selbevan.api.profile.ProfileRelationDTO;
import com.selbevan.api.profile.ProfileRelationsDTO;
import com.selbevan.api.profile.ProfilesDTO;
import com.selbevan.api.profile.PublicProfileDTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class ProfileResultMapper extends Lambda implements Function1 {
   /**
    * 0 selects the legacy branch; every other value falls to the default branch.
    */
   public final int type;
   /**
    * Supplies the profile mappers and the counter holder used while mapping.
    */
   public final ProfileSummaryLoader loader;
   /**
    * Read after mapping: an Integer 0 clears the cache first, while null or any other value
    * appends.
    */
   public final ClearFlagProvider clearFlagProvider;

   @Override
   public final Object invoke(Object o) {
      int type = this.type;
      ClearFlagProvider clearFlagProvider = this.clearFlagProvider;
      ProfileSummaryLoader loader = this.loader;
      switch (type) {
         case 0: {
            LegacyProfilesDTO dto = (LegacyProfilesDTO) o;
            Iterable<LegacyPublicProfileDTO> profiles = dto.profiles;
            ProfileMapper profileMapper = loader.profileMapper;
            // Both ArrayLists are sized from the input up front to avoid regrowth while adding.
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(profiles));
            for (LegacyPublicProfileDTO profile : profiles) {
               list.add(profileMapper.map(profile));
            }

            // the cached list is replaced when the first page is loaded
            Integer page = (Integer) clearFlagProvider.get();
            // For example, a value of 0 empties legacyProfiles and then adds this page, while 2 or
            // null adds this page after the existing entries.
            boolean firstPage = page != null && page.intValue() == 0;
            ArrayList cached = ProfileCache.legacyProfiles;
            if (firstPage) {
               cached.clear();
            }
            // The cache keeps the fully mapped profiles, while the caller receives only the
            // LikesItem summaries built below.
            cached.addAll(list);

            ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(profiles));
            for (LegacyPublicProfileDTO profile : profiles) {
               // first profile photo that is not private
               ProfilePhotoDTO photo = null;
               // When the profile photo list is null or every photo is private, photo stays null
               // and the item gets null image and blur hash.
               List photos = profile.photos.profile;
               if (photos != null) {
                  for (Object candidate : photos) {
                     if (!((ProfilePhotoDTO) candidate).isPrivate) {
                        photo = (ProfilePhotoDTO) candidate;
                        break;
                     }
                  }
               }

               long id = profile.id;
               String large = photo != null ? photo.large : null;
               String blurHash = photo != null ? photo.blurHash : null;
               ProfilePersonalDTO personal = profile.personal;
               String title = personal.name;
               // With an age, the title is the name, a space and the age, so age 29 appends " 29";
               // without one it is the name alone.
               if (personal.age != null) {
                  title = personal.name + " " + personal.age;
               }

               boolean approved = profile.verifications.approved;
               LegacyProfileRelationDTO relation = profile.relation;
               // The legacy relation has a single direction, so the same flags fill both relation
               // slots and the saved flag is always false.
               RelationFlags flags = new RelationFlags(relation.liked, false, relation.powerMessaged);
               ProfileRelations relations = new ProfileRelations(flags, flags, relation.matched);
               // Legacy items carry the fixed value 2 in the second argument.
               items.add(new LikesItem(id, 2, large, blurHash, title, approved, relations));
            }
            return items;
         }
         default: {
            ProfilesDTO dto = (ProfilesDTO) o;
            Iterable<PublicProfileDTO> profiles = dto.profiles;
            PublicProfileMapper publicProfileMapper = loader.publicProfileMapper;
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(profiles));
            for (PublicProfileDTO profile : profiles) {
               long id = profile.id;
               // The card's verified flag comes from mapping the verification status, while the
               // summary item below uses the boolean approved field.
               boolean verified = VerificationStatusMapper.toStatus(profile.verifications.status) == VerificationStatus.APPROVED;
               PersonalInfo personalInfo = PersonalInfoMapper.map(profile.personal);

               ProfileRelationsDTO relationsDto = profile.relations;
               ProfileRelationDTO outgoing = relationsDto.outgoing;
               RelationFlags outgoingFlags = new RelationFlags(outgoing.liked, outgoing.saved, outgoing.powerMessaged);
               ProfileRelationDTO incoming = relationsDto.incoming;
               RelationFlags incomingFlags = new RelationFlags(incoming.liked, incoming.saved, incoming.powerMessaged);
               ProfileRelations relations = new ProfileRelations(outgoingFlags, incomingFlags, relationsDto.matched);

               ProfileInfo info = publicProfileMapper.infoMapper.map(profile.info);
               ProfilePhotosDTO photos = profile.photos;

               List profilePhotos;
               if (photos.profile != null) {
                  // drop photos with a repeated id, keeping the first one
                  HashSet seen = new HashSet<>();
                  ArrayList distinct = new ArrayList<>();
                  for (Object candidate : photos.profile) {
                     // HashSet.add returns false for an id already seen, so ids 5, 7, 5 keep only
                     // the first 5 and the 7, in their original order.
                     if (seen.add(((ProfilePhotoDTO) candidate).id)) {
                        distinct.add(candidate);
                     }
                  }
                  ArrayList mapped = new ArrayList<>(CollectionUtils.sizeOrDefault(distinct));
                  for (Object photo : distinct) {
                     mapped.add(PhotoMapper.map((ProfilePhotoDTO) photo));
                  }
                  profilePhotos = mapped;
               } else {
                  // A null photo list becomes an empty list, so CardItem never receives null for
                  // any of its three photo lists.
                  profilePhotos = EmptyList.INSTANCE;
               }

               List albumPhotos;
               if (photos.album != null) {
                  // Album photos are mapped as they come, without removing repeated ids.
                  Iterable album = photos.album;
                  ArrayList mapped = new ArrayList<>(CollectionUtils.sizeOrDefault(album));
                  for (Object photo : album) {
                     mapped.add(PhotoMapper.map((ProfilePhotoDTO) photo));
                  }
                  albumPhotos = mapped;
               } else {
                  albumPhotos = EmptyList.INSTANCE;
               }

               List instagramPhotos;
               if (photos.instagram != null) {
                  Iterable instagram = photos.instagram;
                  ArrayList mapped = new ArrayList<>(CollectionUtils.sizeOrDefault(instagram));
                  for (Object item : instagram) {
                     InstagramPhotoDTO instagramPhoto = (InstagramPhotoDTO) item;
                     // prefer the large image, then the small one, then the plain url
                     String url = instagramPhoto.large;
                     if (url == null) {
                        url = instagramPhoto.small;
                        if (url == null) {
                           url = instagramPhoto.url;
                        }
                     }
                     // The id is kept, and the chosen url is null only if all three candidates are
                     // null.
                     mapped.add(new InstagramPhoto(instagramPhoto.id, url));
                  }
                  instagramPhotos = mapped;
               } else {
                  instagramPhotos = EmptyList.INSTANCE;
               }

               list.add(new CardItem(id, verified, personalInfo, relations, info, profilePhotos, albumPhotos, instagramPhotos));
            }

            // the cached list is replaced when the first page is loaded
            Integer page = (Integer) clearFlagProvider.get();
            boolean firstPage = page != null && page.intValue() == 0;
            ArrayList cached = ProfileCache.profiles;
            if (firstPage) {
               cached.clear();
            }
            // Both branches apply the same clear-then-append rule, each to its own static list.
            cached.addAll(list);

            CounterHolder counterHolder = loader.counterHolder;
            // Set before the summary pass, which reads this field back for each item, so the items
            // built here carry 1 where legacy items carry 2.
            counterHolder.likesItemType = 1;

            ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(profiles));
            for (PublicProfileDTO profile : profiles) {
               // first profile photo that is not private
               ProfilePhotoDTO photo = null;
               List photos = profile.photos.profile;
               if (photos != null) {
                  for (Object candidate : photos) {
                     if (!((ProfilePhotoDTO) candidate).isPrivate) {
                        photo = (ProfilePhotoDTO) candidate;
                        break;
                     }
                  }
               }

               long id = profile.id;
               int likesItemType = counterHolder.likesItemType;
               String large = photo != null ? photo.large : null;
               String blurHash = photo != null ? photo.blurHash : null;
               ProfilePersonalDTO personal = profile.personal;
               String title = personal.name;
               if (personal.age != null) {
                  title = personal.name + " " + personal.age;
               }

               boolean approved = profile.verifications.approved;
               ProfileRelationsDTO relationsDto = profile.relations;
               ProfileRelationDTO outgoing = relationsDto.outgoing;
               RelationFlags outgoingFlags = new RelationFlags(outgoing.liked, outgoing.saved, outgoing.powerMessaged);
               ProfileRelationDTO incoming = relationsDto.incoming;
               RelationFlags incomingFlags = new RelationFlags(incoming.liked, incoming.saved, incoming.powerMessaged);
               ProfileRelations relations = new ProfileRelations(outgoingFlags, incomingFlags, relationsDto.matched);
               // The relation flags are rebuilt the same way as for the CardItem above, with
               // outgoing and incoming kept separate.
               items.add(new LikesItem(id, likesItemType, large, blurHash, title, approved, relations));
            }
            return items;
         }
      }
   }

   public ProfileResultMapper(ProfileSummaryLoader loader, ClearFlagProvider clearFlagProvider, int type) {
      super(1);
      this.type = type;
      this.loader = loader;
      this.clearFlagProvider = clearFlagProvider;
   }
}
