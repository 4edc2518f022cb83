/*
 * Maps any Throwable, or null, to a single ZoeApiError value. The public method tests the
 * throwable's type in a fixed order and takes the first match, so a subtype tested after its
 * parent never reaches its own case. A wrapped CosmicApiError is unpacked and passed to the
 * private overload, which maps each known case to its ZoeApiError. Anything unmatched becomes
 * UnknownError with code -1.
 */
package com.selvevan.zoe.model.entity.api;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.selbevan.common.network.ApiException;
import com.selbevan.common.network.CosmicApiError;

import retrofit2.HttpException;

public final class ErrorKt {
   private static final String USER_BLOCKED = "E_BLOCKED_USER";
   private static final String USER_FROZEN = "E_FROZEN_USER";

   @NotNull
   public static final ZoeApiError toZoeApiError(@Nullable Throwable throwable) {
      ZoeApiError result;
      // Only here does the premium data travel on in FrozenUser; a frozen user reported by another
      // REST exception gets a null premium.
      if (throwable instanceof RestHttpPremiumException) {
         PremiumResponse premium = ((RestHttpPremiumException)throwable).getPremium();
         result = new ZoeApiError.FrozenUser(premium);
      } else if (throwable instanceof RestHttpException) {
         RestHttpException restException = (RestHttpException)throwable;
         String type = restException.getType();
         // The switch picks a case by hash, then equals confirms the exact type. A match returns
         // at once, while any other type, or a hash match with different text, drops out to a
         // RestError carrying the server's type and message.
         switch(type.hashCode()) {
         case -300044264:
            if (type.equals("E_BLOCKED_USER")) {
               return ZoeApiError.BlockedUser.INSTANCE;
            }
            break;
         case 756996368:
            if (type.equals("E_FROZEN_USER")) {
               return new ZoeApiError.FrozenUser((PremiumResponse)null);
            }
         }

         // For example, type "E_LIKES_LIMIT" matches neither case and yields
         // RestError("E_LIKES_LIMIT", message).
         result = new ZoeApiError.RestError(restException.getType(), restException.getMessage());
      } else if (throwable instanceof ApiException) {
         // The app's Retrofit (ApiResultCallAdapterFactory) hands a server error over as the CosmicApiError it read.
         result = toZoeApiError(((ApiException)throwable).getError());
      } else if (throwable instanceof SocketTimeoutException) {
         // SocketTimeoutException is an IOException, so it has to be checked first
         result = ZoeApiError.TimeOut.INSTANCE;
      } else if (throwable instanceof IOException) {
         result = ZoeApiError.NetworkOffline.INSTANCE;
      } else if (throwable instanceof HttpException) {
         // Retrofit's HttpException keeps its HTTP status code, which is passed on, and a null
         // message becomes "Unknown error".
         HttpException httpException = (HttpException)throwable;
         String message = httpException.getLocalizedMessage();
         if (message == null) {
            message = "Unknown error";
         }

         result = new ZoeApiError.UnknownError(message, httpException.code());
      } else if (throwable instanceof SpotifyHttpException) {
         // Spotify and Instagram failures keep their own code and message in separate error cases.
         SpotifyHttpException spotifyException = (SpotifyHttpException)throwable;
         result = new ZoeApiError.SpotifyError(spotifyException.getCode(), spotifyException.getMessage());
      } else if (throwable instanceof InstagramHttpException) {
         InstagramHttpException instagramException = (InstagramHttpException)throwable;
         result = new ZoeApiError.InstagramError(instagramException.getCode(), instagramException.getMessage());
      } else {
         // Fallback for every other throwable and for null: a null throwable gives
         // UnknownError("Unknown error", -1), and the code here is always -1, unlike the HTTP
         // branch.
         String message;
         if (throwable != null) {
            message = throwable.getLocalizedMessage();
         } else {
            message = null;
         }

         if (message == null) {
            message = "Unknown error";
         }

         result = new ZoeApiError.UnknownError(message, -1);
      }

      return result;
   }

   /** The error cases the legacy screens tell apart; a typed server error goes back to its REST type. */
   private static ZoeApiError toZoeApiError(CosmicApiError error) {
      // Connection and account cases map one to one. A FrozenUser with premium builds a
      // PremiumResponse holding only premium and expiration date, the other five fields null; one
      // without premium gives FrozenUser(null).
      if (error instanceof CosmicApiError.BlockedUser) {
         return ZoeApiError.BlockedUser.INSTANCE;
      } else if (error instanceof CosmicApiError.FrozenUser) {
         CosmicApiError.FrozenUser frozen = (CosmicApiError.FrozenUser)error;
         return new ZoeApiError.FrozenUser(frozen.getPremium() == null ? null
                 : new PremiumResponse(frozen.getPremium(), frozen.getExpirationDate(), null, null, null, null, null));
      } else if (error instanceof CosmicApiError.TimeOut) {
         return ZoeApiError.TimeOut.INSTANCE;
      } else if (error instanceof CosmicApiError.NetworkOffline) {
         return ZoeApiError.NetworkOffline.INSTANCE;
      } else if (error instanceof CosmicApiError.RestError) {
         return new ZoeApiError.RestError(((CosmicApiError.RestError)error).getType(), ((CosmicApiError.RestError)error).getMessage());
      } else if (error instanceof CosmicApiError.UnknownError) {
         return new ZoeApiError.UnknownError(((CosmicApiError.UnknownError)error).getMessage(), ((CosmicApiError.UnknownError)error).getCode());
      }
      // Other typed errors map to a fixed REST type string. Unauthorized and InvalidCredentials
      // both give E_UNAUTHORIZED, and an unlisted subtype leaves type null.
      String type = error instanceof CosmicApiError.EmailTaken ? "E_EMAIL_ALREADY_EXISTS"
              : error instanceof CosmicApiError.EmailNotFound ? "E_NOT_FOUND"
              : error instanceof CosmicApiError.Underage ? "E_USER_UNDERAGE"
              : error instanceof CosmicApiError.FacebookPermissionMissing ? "E_FB_PERMISSION"
              : error instanceof CosmicApiError.BlockedDevice ? "E_SUSPENDED_DEVICE"
              : error instanceof CosmicApiError.OutOfPowerMessagesError ? "E_LOVE_KEYS_LIMIT"
              : error instanceof CosmicApiError.MissingProfilePhotoError ? "E_PROFILE_PHOTO_MISSING"
              : error instanceof CosmicApiError.LikesLimitError ? "E_LIKES_LIMIT"
              : error instanceof CosmicApiError.DeletedUser ? "E_DELETED_USER"
              : error instanceof CosmicApiError.Unauthorized || error instanceof CosmicApiError.InvalidCredentials ? "E_UNAUTHORIZED" : null;
      // The message is the error's toString(), so LikesLimitError gives RestError("E_LIKES_LIMIT",
      // its text), while an unlisted subtype gives UnknownError(its text, -1).
      return type != null ? new ZoeApiError.RestError(type, error.toString()) : new ZoeApiError.UnknownError(error.toString(), -1);
   }
}
