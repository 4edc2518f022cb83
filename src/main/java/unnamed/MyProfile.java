/*
 * Immutable value holding one user's profile: photos, text fields, personal attributes, linked
 * media, and privacy and search settings. equals compares the 25 fields in declaration order and
 * returns at the first difference, with AccountScreens.areEqual deciding each comparison. hashCode
 * folds every field into one int with the multiplier 31. toString prints every field, wrapping
 * most non-null single-value strings as Type(value=...).
 */
package unnamed;

import java.util.List;

public final class MyProfile {
   /**
    * Must be non-null for hashCode, which calls photos.hashCode() directly; equals leaves it to
    * areEqual.
    */
   public final List photos;
   /**
    * May be null: equals treats two nulls as equal, hashCode adds 0, and toString prints null
    * instead of Bio(value=...).
    */
   public final String bio;
   /**
    * The only text field that toString always wraps, as Name(value=...), with no null branch;
    * hashCode hands it to HashHelper.stringHash.
    */
   public final String name;
   public final String birthday;
   /**
    * Hashed by its value field, or 0 when null.
    */
   public final Age age;
   public final String relationship;
   public final String sexuality;
   public final String gender;
   /**
    * lookingFor, interests, instagramPhotos and favoriteArtists are folded into the hash by
    * StringConcat.combineHash rather than inline.
    */
   public final List lookingFor;
   public final List interests;
   public final String eyes;
   public final String hair;
   public final String body;
   /**
    * tattoo and piercing add only their enabled flag to the hash: 1 when true, 0 when false or
    * absent.
    */
   public final TattooState tattoo;
   public final PiercingState piercing;
   public final String alcohol;
   public final String smoking;
   public final String zodiac;
   /**
    * photoVerification and instagramName get a null check in hashCode, but toString prints them
    * bare, without a value wrapper.
    */
   public final String photoVerification;
   public final String instagramName;
   public final List instagramPhotos;
   /**
    * May be null; it then adds 0 to the hash.
    */
   public final Song favoriteSong;
   public final List favoriteArtists;
   /**
    * incognito and filters are dereferenced in hashCode without a check, so both must be non-null.
    */
   public final PrivacySettings incognito;
   public final SearchPreferences filters;

   /**
    * Stores each argument as given; nothing is checked here, and the lists are kept by reference,
    * not copied.
    */
   public MyProfile(List photos, String bio, String name, String birthday, Age age, String relationship, String sexuality, String gender, List lookingFor, List interests, String eyes, String hair, String body, TattooState tattoo, PiercingState piercing, String alcohol, String smoking, String zodiac, String photoVerification, String instagramName, List instagramPhotos, Song favoriteSong, List favoriteArtists, PrivacySettings incognito, SearchPreferences filters) {
      super();
      this.photos = photos;
      this.bio = bio;
      this.name = name;
      this.birthday = birthday;
      this.age = age;
      this.relationship = relationship;
      this.sexuality = sexuality;
      this.gender = gender;
      this.lookingFor = lookingFor;
      this.interests = interests;
      this.eyes = eyes;
      this.hair = hair;
      this.body = body;
      this.tattoo = tattoo;
      this.piercing = piercing;
      this.alcohol = alcohol;
      this.smoking = smoking;
      this.zodiac = zodiac;
      this.photoVerification = photoVerification;
      this.instagramName = instagramName;
      this.instagramPhotos = instagramPhotos;
      this.favoriteSong = favoriteSong;
      this.favoriteArtists = favoriteArtists;
      this.incognito = incognito;
      this.filters = filters;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference is equal without looking at any field.
      if (this == other) {
         return true;
      } else if (!(other instanceof MyProfile)) {
         return false;
      } else {
         MyProfile profile = (MyProfile)other;
         // photos goes straight to areEqual; a mismatch here ends the comparison before any other
         // field is looked at.
         if (!AccountScreens.areEqual(this.photos, profile.photos)) {
            return false;
         } else {
            // bio is compared with explicit null branches: both null match, one null fails,
            // otherwise areEqual decides. The same pattern repeats for birthday, relationship,
            // sexuality, gender, eyes, hair, body, alcohol, smoking and zodiac.
            String mine = this.bio;
            String theirs = profile.bio;
            boolean same;
            if (mine == null) {
               if (theirs == null) {
                  same = true;
               } else {
                  same = false;
               }
            } else if (theirs != null) {
               same = AccountScreens.areEqual(mine, theirs);
            } else {
               same = false;
            }

            if (!same) {
               return false;
            } else if (!AccountScreens.areEqual(this.name, profile.name)) {
               return false;
            } else {
               mine = this.birthday;
               theirs = profile.birthday;
               if (mine == null) {
                  if (theirs == null) {
                     same = true;
                  } else {
                     same = false;
                  }
               } else if (theirs != null) {
                  same = AccountScreens.areEqual(mine, theirs);
               } else {
                  same = false;
               }

               if (!same) {
                  return false;
               } else if (!AccountScreens.areEqual(this.age, profile.age)) {
                  return false;
               } else {
                  mine = this.relationship;
                  theirs = profile.relationship;
                  if (mine == null) {
                     if (theirs == null) {
                        same = true;
                     } else {
                        same = false;
                     }
                  } else if (theirs != null) {
                     same = AccountScreens.areEqual(mine, theirs);
                  } else {
                     same = false;
                  }

                  if (!same) {
                     return false;
                  } else {
                     mine = this.sexuality;
                     theirs = profile.sexuality;
                     if (mine == null) {
                        if (theirs == null) {
                           same = true;
                        } else {
                           same = false;
                        }
                     } else if (theirs != null) {
                        same = AccountScreens.areEqual(mine, theirs);
                     } else {
                        same = false;
                     }

                     if (!same) {
                        return false;
                     } else {
                        mine = this.gender;
                        theirs = profile.gender;
                        if (mine == null) {
                           if (theirs == null) {
                              same = true;
                           } else {
                              same = false;
                           }
                        } else if (theirs != null) {
                           same = AccountScreens.areEqual(mine, theirs);
                        } else {
                           same = false;
                        }

                        if (!same) {
                           return false;
                        } else if (!AccountScreens.areEqual(this.lookingFor, profile.lookingFor)) {
                           return false;
                        } else if (!AccountScreens.areEqual(this.interests, profile.interests)) {
                           return false;
                        } else {
                           mine = this.eyes;
                           theirs = profile.eyes;
                           if (mine == null) {
                              if (theirs == null) {
                                 same = true;
                              } else {
                                 same = false;
                              }
                           } else if (theirs != null) {
                              same = AccountScreens.areEqual(mine, theirs);
                           } else {
                              same = false;
                           }

                           if (!same) {
                              return false;
                           } else {
                              mine = this.hair;
                              theirs = profile.hair;
                              if (mine == null) {
                                 if (theirs == null) {
                                    same = true;
                                 } else {
                                    same = false;
                                 }
                              } else if (theirs != null) {
                                 same = AccountScreens.areEqual(mine, theirs);
                              } else {
                                 same = false;
                              }

                              if (!same) {
                                 return false;
                              } else {
                                 mine = this.body;
                                 theirs = profile.body;
                                 if (mine == null) {
                                    if (theirs == null) {
                                       same = true;
                                    } else {
                                       same = false;
                                    }
                                 } else if (theirs != null) {
                                    same = AccountScreens.areEqual(mine, theirs);
                                 } else {
                                    same = false;
                                 }

                                 if (!same) {
                                    // tattoo and piercing are compared as whole objects through
                                    // areEqual, tattoo first.
                                    return false;
                                 } else if (!AccountScreens.areEqual(this.tattoo, profile.tattoo)) {
                                    return false;
                                 } else if (!AccountScreens.areEqual(this.piercing, profile.piercing)) {
                                    return false;
                                 } else {
                                    mine = this.alcohol;
                                    theirs = profile.alcohol;
                                    if (mine == null) {
                                       if (theirs == null) {
                                          same = true;
                                       } else {
                                          same = false;
                                       }
                                    } else if (theirs != null) {
                                       same = AccountScreens.areEqual(mine, theirs);
                                    } else {
                                       same = false;
                                    }

                                    if (!same) {
                                       return false;
                                    } else {
                                       mine = this.smoking;
                                       theirs = profile.smoking;
                                       if (mine == null) {
                                          if (theirs == null) {
                                             same = true;
                                          } else {
                                             same = false;
                                          }
                                       } else if (theirs != null) {
                                          same = AccountScreens.areEqual(mine, theirs);
                                       } else {
                                          same = false;
                                       }

                                       if (!same) {
                                          return false;
                                       } else {
                                          mine = this.zodiac;
                                          theirs = profile.zodiac;
                                          if (mine == null) {
                                             if (theirs == null) {
                                                same = true;
                                             } else {
                                                same = false;
                                             }
                                          } else if (theirs != null) {
                                             same = AccountScreens.areEqual(mine, theirs);
                                          } else {
                                             same = false;
                                          }

                                          if (!same) {
                                             // The remaining seven fields, photoVerification
                                             // through filters, all go straight to areEqual in
                                             // declaration order.
                                             return false;
                                          } else if (!AccountScreens.areEqual(this.photoVerification, profile.photoVerification)) {
                                             return false;
                                          } else if (!AccountScreens.areEqual(this.instagramName, profile.instagramName)) {
                                             return false;
                                          } else if (!AccountScreens.areEqual(this.instagramPhotos, profile.instagramPhotos)) {
                                             return false;
                                          } else if (!AccountScreens.areEqual(this.favoriteSong, profile.favoriteSong)) {
                                             return false;
                                          } else if (!AccountScreens.areEqual(this.favoriteArtists, profile.favoriteArtists)) {
                                             return false;
                                          } else if (!AccountScreens.areEqual(this.incognito, profile.incognito)) {
                                             return false;
                                          } else {
                                             // Reached only when all 24 earlier fields matched, so
                                             // the result for filters is the result of equals.
                                             return AccountScreens.areEqual(this.filters, profile.filters);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step adds one field's hash to the running result and multiplies by 31; int overflow
      // simply wraps. Example start: a photos hash of 1 gives 31, and a null bio then gives (31 +
      // 0) * 31 = 961.
      int result = this.photos.hashCode() * 31;
      String bio = this.bio;
      // A null string adds 0, the same as an empty string, whose hash is 0; equals still tells
      // them apart.
      result = (result + (bio == null ? 0 : bio.hashCode())) * 31;
      // name's contribution is delegated to HashHelper.stringHash with the running result and
      // multiplier 31, and its return value becomes the new running result.
      result = HashHelper.stringHash(this.name, result, 31);
      String birthday = this.birthday;
      result = (result + (birthday == null ? 0 : birthday.hashCode())) * 31;
      Age age = this.age;
      // age adds its int value directly, e.g. a value of 30 adds 30 before the multiply.
      result = (result + (age == null ? 0 : age.value)) * 31;
      String relationship = this.relationship;
      result = (result + (relationship == null ? 0 : relationship.hashCode())) * 31;
      String sexuality = this.sexuality;
      result = (result + (sexuality == null ? 0 : sexuality.hashCode())) * 31;
      String gender = this.gender;
      result = (result + (gender == null ? 0 : gender.hashCode())) * 31;
      result = StringConcat.combineHash(this.lookingFor, result, 31);
      result = StringConcat.combineHash(this.interests, result, 31);
      String eyes = this.eyes;
      result = (result + (eyes == null ? 0 : eyes.hashCode())) * 31;
      String hair = this.hair;
      result = (result + (hair == null ? 0 : hair.hashCode())) * 31;
      String body = this.body;
      result = (result + (body == null ? 0 : body.hashCode())) * 31;
      TattooState tattoo = this.tattoo;
      int tattooHash;
      // Only enabled matters: a tattoo present with enabled false hashes the same as no tattoo at
      // all.
      if (tattoo == null) {
         tattooHash = 0;
      } else {
         tattooHash = tattoo.enabled ? 1 : 0;
      }

      result = (result + tattooHash) * 31;
      PiercingState piercing = this.piercing;
      int piercingHash;
      if (piercing == null) {
         piercingHash = 0;
      } else {
         piercingHash = piercing.enabled ? 1 : 0;
      }

      result = (result + piercingHash) * 31;
      String alcohol = this.alcohol;
      result = (result + (alcohol == null ? 0 : alcohol.hashCode())) * 31;
      String smoking = this.smoking;
      result = (result + (smoking == null ? 0 : smoking.hashCode())) * 31;
      String zodiac = this.zodiac;
      result = (result + (zodiac == null ? 0 : zodiac.hashCode())) * 31;
      String photoVerification = this.photoVerification;
      result = (result + (photoVerification == null ? 0 : photoVerification.hashCode())) * 31;
      String instagramName = this.instagramName;
      result = (result + (instagramName == null ? 0 : instagramName.hashCode())) * 31;
      result = StringConcat.combineHash(this.instagramPhotos, result, 31);
      Song favoriteSong = this.favoriteSong;
      // favoriteSong uses its own hashCode, or 0 when absent.
      result = (result + (favoriteSong != null ? favoriteSong.hashCode() : 0)) * 31;
      result = StringConcat.combineHash(this.favoriteArtists, result, 31);
      // No null check: a null incognito, or a null filters on the next step, throws
      // NullPointerException.
      result = (this.incognito.hashCode() + result) * 31;
      // filters is added last without a final multiply, which ends the chain.
      return this.filters.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Each nullable single-value string becomes either the text null or Type(value=...), e.g. a
      // bio of hello prints as Bio(value=hello) and a null bio prints as null.
      String bioText = this.bio;
      if (bioText == null) {
         bioText = "null";
      } else {
         bioText = StringConcat.concatWrapped("Bio(value=", bioText, ")");
      }

      // name is wrapped unconditionally; appendWrapped receives a builder that already holds the
      // prefix.
      String nameText = StringConcat.appendWrapped(new StringBuilder("Name(value="), this.name, ")");
      String birthdayText = this.birthday;
      if (birthdayText == null) {
         birthdayText = "null";
      } else {
         birthdayText = StringConcat.concatWrapped("Birthday(value=", birthdayText, ")");
      }

      String relationshipText = this.relationship;
      if (relationshipText == null) {
         relationshipText = "null";
      } else {
         relationshipText = StringConcat.concatWrapped("Relationship(value=", relationshipText, ")");
      }

      String sexualityText = this.sexuality;
      if (sexualityText == null) {
         sexualityText = "null";
      } else {
         sexualityText = StringConcat.concatWrapped("Sexuality(value=", sexualityText, ")");
      }

      String genderText = this.gender;
      if (genderText == null) {
         genderText = "null";
      } else {
         genderText = StringConcat.concatWrapped("Gender(value=", genderText, ")");
      }

      String eyesText = this.eyes;
      if (eyesText == null) {
         eyesText = "null";
      } else {
         eyesText = StringConcat.concatWrapped("Eyes(value=", eyesText, ")");
      }

      String hairText = this.hair;
      if (hairText == null) {
         hairText = "null";
      } else {
         hairText = StringConcat.concatWrapped("Hair(value=", hairText, ")");
      }

      String bodyText = this.body;
      if (bodyText == null) {
         bodyText = "null";
      } else {
         bodyText = StringConcat.concatWrapped("Body(value=", bodyText, ")");
      }

      String alcoholText = this.alcohol;
      if (alcoholText == null) {
         alcoholText = "null";
      } else {
         alcoholText = StringConcat.concatWrapped("Alcohol(value=", alcoholText, ")");
      }

      String smokingText = this.smoking;
      if (smokingText == null) {
         smokingText = "null";
      } else {
         smokingText = StringConcat.concatWrapped("Smoking(value=", smokingText, ")");
      }

      String zodiacText = this.zodiac;
      if (zodiacText == null) {
         zodiacText = "null";
      } else {
         zodiacText = StringConcat.concatWrapped("Zodiac(value=", zodiacText, ")");
      }

      // Fields are appended in declaration order; non-string fields such as age, tattoo and the
      // lists go through StringBuilder.append, which uses their own toString and prints null for
      // null.
      StringBuilder builder = new StringBuilder("MyProfile(photos=");
      builder.append(this.photos);
      builder.append(", bio=");
      builder.append(bioText);
      builder.append(", name=");
      // The strings passed to appendAll continue the label and value sequence: the name text, the
      // birthday label and text, then the age label.
      StringBuilderHelper.appendAll(builder, nameText, ", birthday=", birthdayText, ", age=");
      builder.append(this.age);
      builder.append(", relationship=");
      builder.append(relationshipText);
      builder.append(", sexuality=");
      StringBuilderHelper.appendAll(builder, sexualityText, ", gender=", genderText, ", lookingFor=");
      builder.append(this.lookingFor);
      builder.append(", interests=");
      builder.append(this.interests);
      builder.append(", eyes=");
      builder.append(eyesText);
      builder.append(", hair=");
      StringBuilderHelper.appendAll(builder, hairText, ", body=", bodyText, ", tattoo=");
      builder.append(this.tattoo);
      builder.append(", piercing=");
      builder.append(this.piercing);
      builder.append(", alcohol=");
      builder.append(alcoholText);
      builder.append(", smoking=");
      StringBuilderHelper.appendAll(builder, smokingText, ", zodiac=", zodiacText, ", photoVerification=");
      // photoVerification and instagramName are appended as plain strings, so a null prints as
      // null and any other value prints bare.
      builder.append(this.photoVerification);
      builder.append(", instagramName=");
      builder.append(this.instagramName);
      builder.append(", instagramPhotos=");
      builder.append(this.instagramPhotos);
      builder.append(", favoriteSong=");
      builder.append(this.favoriteSong);
      builder.append(", favoriteArtists=");
      builder.append(this.favoriteArtists);
      builder.append(", incognito=");
      builder.append(this.incognito);
      builder.append(", filters=");
      builder.append(this.filters);
      builder.append(")");
      return builder.toString();
   }
}
