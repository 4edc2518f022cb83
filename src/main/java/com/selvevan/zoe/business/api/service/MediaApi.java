/*
 * Uploads raw media bytes with PUT to a full URL supplied at call time, which replaces the base
 * URL. Every method forces identity encodings so the bytes are sent uncompressed as given.
 */
package com.selvevan.zoe.business.api.service;


import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface MediaApi {

    /**
     * The JPEG content type is fixed, so the RequestBody passed here is sent labelled as
     * image/jpeg.
     */
    @Headers({
            "Accept-Encoding: identity",
            "Content-Type: image/jpeg",
            "Content-Encoding: identity",
    })
    @PUT
    Object putUploadPhoto(@Url String url,
                          @Body RequestBody file,
                          Continuation<? super Unit> continuation);

    /**
     * Only the video upload leaves Content-Type to the caller through a header parameter, so one
     * method serves whatever video type is named.
     */
    @Headers({
            "Accept-Encoding: identity",
            "Content-Encoding: identity",
    })
    @PUT
    Object putUploadVideo(@Url String url,
                          @Header("Content-Type") String contentType,
                          @Body RequestBody file,
                          Continuation<? super Unit> continuation);

    /**
     * Voice uploads are always labelled audio/aac.
     */
    @Headers({
            "Accept-Encoding: identity",
            "Content-Type: audio/aac",
            "Content-Encoding: identity",
    })
    @PUT
    Object putUploadVoice(@Url String url,
                          @Body RequestBody file,
                          Continuation<? super Unit> continuation);

}
