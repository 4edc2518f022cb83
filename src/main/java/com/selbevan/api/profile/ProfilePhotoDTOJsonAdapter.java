/*
 * Converts a profile photo between a JSON object and ProfilePhotoDTO, using the keys id, blurhash,
 * large, small, private, accessible and caption. fromJson reads each field through a per-type
 * adapter obtained from Moshi in the constructor. It fails on an explicit null or on a missing id,
 * large or small, and records in a bit mask which defaultable fields it saw. It then builds the
 * result with either the plain constructor or a defaulting constructor found by reflection. toJson
 * writes all seven fields back under the same keys.
 */
package com.selbevan.api.profile;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.internal.Util;

public final class ProfilePhotoDTOJsonAdapter extends JsonAdapter<ProfilePhotoDTO> {
   private final Options options;
   private final JsonAdapter<Long> longAdapter;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<String> stringAdapter;
   private final JsonAdapter<Boolean> booleanAdapter;
   /**
    * Defaulting constructor, found by reflection on the first decode that lacks a defaultable
    * field and reused after that. It is volatile so that a value stored by one thread is visible
    * to other threads.
    */
   private volatile Constructor<ProfilePhotoDTO> constructorRef;

   public ProfilePhotoDTOJsonAdapter(Moshi moshi) {
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // The index of each name here is the case number that selectName returns in fromJson, so
      // reordering this array would send values to the wrong fields.
      this.options = Options.of(new String[]{"id", "blurhash", "large", "small", "private", "accessible", "caption"});
      this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
      // The last argument is the property name Moshi uses in its error messages, which is why
      // blurHash and isPrivate appear here even though the JSON keys are blurhash and private.
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "blurHash");
      this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "large");
      this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isPrivate");
   }

   @Override
   public ProfilePhotoDTO fromJson(JsonReader reader) throws IOException {
      try {
         Intrinsics.checkNotNullParameter(reader, "reader");
         Long id = null;
         String blurHash = null;
         String large = null;
         String small = null;
         String caption = null;
         // Starts with every bit set, and each defaultable field clears its own bit when read: bit
         // 1 for blurhash, 4 for private, 5 for accessible and 6 for caption. Bits 0, 2 and 3 (id,
         // large, small) are never cleared because those fields have no default.
         int mask = -1;
         boolean isPrivate = false;
         boolean accessible = false;
         reader.beginObject();

         while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
            case 0:
               Long idValue = (Long)this.longAdapter.fromJson(reader);
               // An explicit JSON null for id fails here with unexpectedNull, while an absent id
               // is reported later by missingProperty.
               if (idValue == null) {
                  throw Util.unexpectedNull("id", "id", reader);
               }

               id = idValue;
               break;
            case 1:
               blurHash = (String)this.nullableStringAdapter.fromJson(reader);
               // -3 is ~2, which clears bit 1. A JSON null still counts as present, so blurHash
               // becomes null rather than taking its default.
               mask &= -3;
               break;
            case 2:
               String stringValue = (String)this.stringAdapter.fromJson(reader);
               if (stringValue == null) {
                  throw Util.unexpectedNull("large", "large", reader);
               }

               large = stringValue;
               break;
            case 3:
               stringValue = (String)this.stringAdapter.fromJson(reader);
               if (stringValue == null) {
                  throw Util.unexpectedNull("small", "small", reader);
               }

               small = stringValue;
               break;
            case 4:
               Boolean booleanValue = (Boolean)this.booleanAdapter.fromJson(reader);
               if (booleanValue == null) {
                  throw Util.unexpectedNull("isPrivate", "private", reader);
               }

               isPrivate = booleanValue;
               mask &= -17;
               break;
            case 5:
               booleanValue = (Boolean)this.booleanAdapter.fromJson(reader);
               if (booleanValue == null) {
                  throw Util.unexpectedNull("accessible", "accessible", reader);
               }

               accessible = booleanValue;
               mask &= -33;
               break;
            case 6:
               caption = (String)this.nullableStringAdapter.fromJson(reader);
               mask &= -65;
               break;
            // Keys not listed in options are dropped together with their values, so extra fields
            // do not stop decoding.
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            default:
               continue;
            }
         }

         reader.endObject();
         // -115 is ~114, and 114 = 2 + 16 + 32 + 64. So this branch runs only when blurhash,
         // private, accessible and caption all appeared, and the plain constructor receives every
         // value directly.
         if (mask == -115) {
            if (id == null) {
               throw Util.missingProperty("id", "id", reader);
            } else {
               long primitiveId = id;
               if (large == null) {
                  throw Util.missingProperty("large", "large", reader);
               } else if (small == null) {
                  throw Util.missingProperty("small", "small", reader);
               } else {
                  return new ProfilePhotoDTO(primitiveId, blurHash, large, small, isPrivate, accessible, caption);
               }
            }
         } else {
            // At least one defaultable field was absent. The reflective constructor takes the
            // seven values, the mask and a marker, and fills each parameter whose bit is still set
            // with its declared default. For example, JSON holding only id, large and small leaves
            // the mask at -1, so all four defaults apply.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               constructor = ProfilePhotoDTO.class.getDeclaredConstructor(new Class[]{Long.TYPE, String.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
               this.constructorRef = constructor;
               Intrinsics.checkNotNullExpressionValue(constructor, "ProfilePhotoDTO::class.j…his.constructorRef = it }");
            }

            // Nine slots: the seven properties in constructor order, the mask at index 7 and a
            // null marker at index 8. An absent field still occupies its slot with null or false,
            // and the mask decides whether that placeholder is used.
            Object[] args = new Object[9];
            if (id == null) {
               throw Util.missingProperty("id", "id", reader);
            } else {
               args[0] = id;
               args[1] = blurHash;
               if (large == null) {
                  throw Util.missingProperty("large", "large", reader);
               } else {
                  args[2] = large;
                  if (small == null) {
                     throw Util.missingProperty("small", "small", reader);
                  } else {
                     args[3] = small;
                     args[4] = isPrivate;
                     args[5] = accessible;
                     args[6] = caption;
                     args[7] = mask;
                     args[8] = null;
                     Object instance = constructor.newInstance(args);
                     Intrinsics.checkNotNullExpressionValue(instance, "localConstructor.newInst…torMarker */ null\n      )");
                     return (ProfilePhotoDTO)instance;
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         // IOExceptions, JsonDataExceptions and reflection failures raised above all leave through
         // here unchanged rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void toJson(JsonWriter writer, ProfilePhotoDTO value_) throws IOException {
      Intrinsics.checkNotNullParameter(writer, "writer");
      if (value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         // Each of the seven fields is passed to its adapter, null ones included, under the same
         // keys that fromJson accepts.
         writer.beginObject();
         writer.name("id");
         this.longAdapter.toJson(writer, value_.id);
         writer.name("blurhash");
         this.nullableStringAdapter.toJson(writer, value_.blurHash);
         writer.name("large");
         this.stringAdapter.toJson(writer, value_.large);
         writer.name("small");
         this.stringAdapter.toJson(writer, value_.small);
         writer.name("private");
         this.booleanAdapter.toJson(writer, value_.isPrivate);
         writer.name("accessible");
         this.booleanAdapter.toJson(writer, value_.accessible);
         writer.name("caption");
         this.nullableStringAdapter.toJson(writer, value_.caption);
         writer.endObject();
      }
   }

   @Override
   public String toString() {
      // 37 is exactly the length of the appended text: 21 characters for the prefix with its
      // parenthesis, 15 for the class name and 1 for the closing parenthesis.
      StringBuilder builder = new StringBuilder(37);
      builder.append("GeneratedJsonAdapter(ProfilePhotoDTO)");
      String result = builder.toString();
      Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
      return result;
   }

   // Rethrows checked reflection exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
