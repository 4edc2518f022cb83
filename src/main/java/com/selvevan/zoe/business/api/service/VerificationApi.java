/*
 * Handles photo verification: it lists verification photos, submits a verification request, and
 * uploads a JPEG to a full URL given at call time.
 */
package com.selvevan.zoe.business.api.service;

import com.selvevan.zoe.model.entity.api.VerificationPhotosResponse;
import com.selvevan.zoe.model.entity.api.VerificationRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface VerificationApi {

    @GET("/verifications/photo")
    Object getVerificationPhotos(
            Continuation<? super VerificationPhotosResponse> continuation);

    @POST("/verifications/photo")
    Object postVerificationPhoto(@Body VerificationRequest body,
                                 Continuation<? super Unit> continuation);

    /**
     * The Url parameter replaces the base URL entirely, and identity encodings keep the JPEG bytes
     * uncompressed, with the same headers as MediaApi's photo upload.
     */
    @Headers({
            "Accept-Encoding: identity",
            "Content-Type: image/jpeg",
            "Content-Encoding: identity",
    })
    @PUT
    Object putUploadPhoto(@Url String url, @Body RequestBody file,
                          Continuation<? super Unit> continuation);
}
