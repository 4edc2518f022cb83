/*
 * Converts a photo collection between a JSON object and ProfilePhotosDTO, using three list-valued
 * keys: profile, instagram and album. profile and album share one adapter for lists of
 * ProfilePhotoDTO, and instagram uses a list adapter for InstagramPhotoDTO. Every field may be
 * null and every field has a default, so fromJson never reports a missing property. A bit mask of
 * the keys seen decides whether the direct constructor or the cached defaulting constructor builds
 * the result.
 */
package com.selbevan.api.profile;

import java.io.IOException;
import com.squareup.moshi.Types;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;

public final class ProfilePhotosDTOJsonAdapter extends JsonAdapter<ProfilePhotosDTO> {
   private final Options options;
   private final JsonAdapter<List<ProfilePhotoDTO>> nullableListOfProfilePhotoDTOAdapter;
   private final JsonAdapter<List<InstagramPhotoDTO>> nullableListOfInstagramPhotoDTOAdapter;
   /**
    * Found once by reflection and then reused by every later decode that omits at least one key.
    */
   private volatile Constructor<ProfilePhotosDTO> constructorRef;

   public ProfilePhotosDTOJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      this.options = Options.of(new String[]{"profile", "instagram", "album"});
      this.nullableListOfProfilePhotoDTOAdapter = moshi.adapter(Types.newParameterizedType(List.class, ProfilePhotoDTO.class), EmptySet.INSTANCE, "profile");
      this.nullableListOfInstagramPhotoDTOAdapter = moshi.adapter(Types.newParameterizedType(List.class, InstagramPhotoDTO.class), EmptySet.INSTANCE, "instagram");
   }

   @Override
   public ProfilePhotosDTO fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         List profile = null;
         List instagram = null;
         List album = null;
         // Bit 0 tracks profile, bit 1 instagram and bit 2 album. Each bit is cleared when its key
         // is read, even if the value is JSON null.
         int mask = -1;
         reader.beginObject();

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case 0:
               profile = (List)this.nullableListOfProfilePhotoDTOAdapter.fromJson(reader);
               mask &= -2;
               break;
            case 1:
               instagram = (List)this.nullableListOfInstagramPhotoDTOAdapter.fromJson(reader);
               mask &= -3;
               break;
            case 2:
               // album uses the same ProfilePhotoDTO list adapter as profile, because both hold
               // the same element type.
               album = (List)this.nullableListOfProfilePhotoDTOAdapter.fromJson(reader);
               mask &= -5;
               break;
            // Keys other than the three in options are skipped along with their values.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            default:
               continue;
            }
         }

         reader.endObject();
         // -8 is ~7, meaning all three keys appeared. An empty object {} leaves the mask at -1, so
         // all three lists take their defaults through the reflective constructor.
         if (mask == -8) {
            return new ProfilePhotosDTO(profile, instagram, album);
         } else {
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               constructor = ProfilePhotosDTO.class.getDeclaredConstructor(new Class[]{List.class, List.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "ProfilePhotosDTO::class.…his.constructorRef = it }");
            }

            // The arguments are the three lists in declaration order, then the mask, then a null
            // for the trailing marker parameter.
            Object instance = constructor.newInstance(profile, instagram, album, mask, null);
            Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
            return (ProfilePhotosDTO)instance;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, ProfilePhotosDTO value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.beginObject();
         writer.name("profile");
         this.nullableListOfProfilePhotoDTOAdapter.toJson(writer, value_.profile);
         writer.name("instagram");
         this.nullableListOfInstagramPhotoDTOAdapter.toJson(writer, value_.instagram);
         writer.name("album");
         this.nullableListOfProfilePhotoDTOAdapter.toJson(writer, value_.album);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 38 is the length of the appended text: a 21-character prefix, the 16-character class name
      // and the closing parenthesis.
      StringBuilder builder = new StringBuilder(38);
      builder.append("GeneratedJsonAdapter(ProfilePhotosDTO)");
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
