/*
 * Declares the account endpoints of an HTTP API as a Retrofit interface, where each method maps to
 * one DELETE or PUT path under /account and sends its @Body argument as the request body. The
 * trailing Continuation parameter is the compiled form of a Kotlin suspend function, so each call
 * is awaited from a coroutine. The Object return is the language's carrier for either the finished
 * result or a suspension marker.
 */
package unnamed;

import com.selbevan.api.account.BirthdayDTO;
import com.selbevan.api.account.EnabledWrapperDTO;
import com.selbevan.api.account.FilterSettingsDTO;
import com.selbevan.api.account.InterestsDTO;
import com.selbevan.api.account.MetadataDTO;
import com.selbevan.api.account.NotificationTokenWrapperDTO;
import com.selbevan.api.instagram.InstagramTokenDTO;
import com.selbevan.api.spotify.FavoriteArtistsUpdateDTO;
import com.selbevan.api.spotify.SongDTO;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AccountApi {
   /**
    * The only call here with a typed result: removing the token for the given device id yields a
    * NotificationTokenWrapperDTO, while every other endpoint completes with Unit.
    */
   @DELETE("/account/notification-tokens/{deviceId}")
   Object deleteNotificationToken(@Path("deviceId") String deviceId, Continuation<? super NotificationTokenWrapperDTO> continuation);

   @DELETE("/account/instagram")
   Object deleteInstagram(Continuation<? super Unit> continuation);

   @PUT("/account/birthday")
   Object updateBirthday(@Body BirthdayDTO body, Continuation<? super Unit> continuation);

   /**
    * The hide-age, hide-distance and private-mode endpoints all take the same EnabledWrapperDTO
    * body and differ only in path.
    */
   @PUT("/account/hide-age")
   Object updateHideAge(@Body EnabledWrapperDTO body, Continuation<? super Unit> continuation);

   @PUT("/account/hide-distance")
   Object updateHideDistance(@Body EnabledWrapperDTO body, Continuation<? super Unit> continuation);

   @PUT("/account/instagram")
   Object updateInstagram(@Body InstagramTokenDTO body, Continuation<? super Unit> continuation);

   @PUT("/account/private-mode")
   Object updatePrivateMode(@Body EnabledWrapperDTO body, Continuation<? super Unit> continuation);

   @PUT("/account/favorite-song")
   Object updateFavoriteSong(@Body SongDTO body, Continuation<? super Unit> continuation);

   @RequestTag
   @PUT("/account/search-preferences")
   Object updateSearchPreferences(@Body FilterSettingsDTO body, Continuation<? super Unit> continuation);

   @PUT("/account/favorite-artists")
   Object updateFavoriteArtists(@Body FavoriteArtistsUpdateDTO body, Continuation<? super Unit> continuation);

   @PUT("/account/interests")
   Object updateInterests(@Body InterestsDTO body, Continuation<? super Unit> continuation);

   @PUT("/account/metadata")
   Object updateMetadata(@Body MetadataDTO body, Continuation<? super Unit> continuation);
}
