/*
 * Photo operations as Kotlin suspend calls. SAS responses are fetched separately for profile and
 * chat photos, uploadPhoto sends a raw OkHttp body to a full URL given through Retrofit's @Url,
 * and sendPhoto returns a PhotoResponse. Caption, access, order and deletion are each separate
 * calls; the interface itself imposes no order among them.
 */
package com.selvevan.zoe.business.repository;

import com.selvevan.zoe.model.entity.api.AccessRequest;
import com.selvevan.zoe.model.entity.api.CropEntity;
import com.selvevan.zoe.model.entity.api.PhotoResponse;
import com.selvevan.zoe.model.entity.api.SasResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Url;

public interface PhotoRepository {
    Object getSasForProfilePhoto(Continuation<? super SasResponse> continuation);

    Object changePrivatePhotoAccess(long photoId, AccessRequest request, Continuation<? super Unit> continuation);

    Object getSasForChatPhoto(Continuation<? super SasResponse> continuation);

    Object updatePhotoCaption(long photoId, String captionRequest, Continuation<? super Unit> continuation);

    /**
     * Takes two separate lists, one of photo ids and one of order values, rather than a list of
     * pairs.
     */
    Object reorderPhotos(List<Long> photoId, List<Long> order, Continuation<? super Unit> continuation);

    Object uploadPhoto(@Url String url, RequestBody body, Continuation<? super Unit> continuation);

    /**
     * The only method here that returns a PhotoResponse; the two booleans, tag, crop and altId are
     * all passed in one call.
     */
    Object sendPhoto(boolean isProfile, boolean isChat, String tag, CropEntity crop, String altId, Continuation<? super PhotoResponse> continuation);

    Object deletePhoto(long photoId, Continuation<? super Unit> continuation);
}
