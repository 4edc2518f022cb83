/*
 * Builds a SocialView from either the API's Social or a FirebaseSocial by the same rules. A null
 * source gives null, and null facebook, instagram and spotify ids become empty strings. The
 * Instagram and Spotify names pass through unchanged, null included.
 */
package com.selvevan.zoe.model.entity.factory;

import com.selvevan.zoe.model.entity.api.Social;
import com.selvevan.zoe.model.entity.firebase.FirebaseSocial;
import com.selvevan.zoe.model.entity.view.SocialView;

import org.jetbrains.annotations.Nullable;

public final class Social_factoryKt {
   @Nullable
   public static final SocialView socialView(@Nullable Social social) {
      SocialView view;
      // For example, facebookId null, instagramId "a" and spotifyId null give SocialView("", "a",
      // instagramName, "", spotifyName).
      if (social != null) {
         String facebookId = social.getFacebookId();
         if (facebookId == null) {
            facebookId = "";
         }

         String instagramId = social.getInstagramId();
         if (instagramId == null) {
            instagramId = "";
         }

         String spotifyId = social.getSpotifyId();
         if (spotifyId == null) {
            spotifyId = "";
         }

         view = new SocialView(facebookId, instagramId, social.getInstagramName(), spotifyId, social.getSpotifyName());
      } else {
         view = null;
      }

      return view;
   }

   @Nullable
   public static final SocialView social(@Nullable FirebaseSocial social) {
      SocialView view;
      // Mirrors socialView step for step, so the two give the same SocialView for equal field
      // values.
      if (social != null) {
         String facebookId = social.getFacebookId();
         if (facebookId == null) {
            facebookId = "";
         }

         String instagramId = social.getInstagramId();
         if (instagramId == null) {
            instagramId = "";
         }

         String spotifyId = social.getSpotifyId();
         if (spotifyId == null) {
            spotifyId = "";
         }

         view = new SocialView(facebookId, instagramId, social.getInstagramName(), spotifyId, social.getSpotifyName());
      } else {
         view = null;
      }

      return view;
   }
}
