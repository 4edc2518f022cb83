/*
 * Reads the match list or a single matched profile, and deletes a match, each as a suspend
 * Retrofit call.
 */
package com.selvevan.zoe.business.api.service;

import com.selvevan.zoe.model.entity.api.MatchesResponse;
import com.selvevan.zoe.model.entity.api.UserProfile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MatchApi {

    @GET("/matches")
    Object getMatches(Continuation<? super MatchesResponse> continuation);

    /**
     * Without a leading slash, this path resolves under the base URL's path, unlike the two
     * slashed routes.
     */
    @GET("match/{id}")
    Object getMatch(@Path("id") long zoeId, Continuation<? super UserProfile> continuation);

    @DELETE("/match/{id}")
    Object deleteMatch(@Path("id") int id, Continuation<? super Unit> continuation);

}
