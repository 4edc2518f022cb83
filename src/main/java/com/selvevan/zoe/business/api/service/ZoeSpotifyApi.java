/*
 * Posts a Spotify refresh request to the /spotify/v1/refresh path and decodes the refreshed token
 * response, as one suspend call.
 */
package com.selvevan.zoe.business.api.service;

import com.selvevan.zoe.model.entity.api.SpotifyRefreshRequest;
import com.selvevan.zoe.model.entity.api.SpotifyRefreshTokenResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ZoeSpotifyApi {

    @POST("/spotify/v1/refresh")
    Object postRefreshToken(@Body SpotifyRefreshRequest body,
                            Continuation<? super SpotifyRefreshTokenResponse> continuation);

}
