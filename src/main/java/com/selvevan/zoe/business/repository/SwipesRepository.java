/*
 * Swipe data. sendSwipe and getSwipes are Kotlin suspend calls; getSwipes takes latitude,
 * longitude and an int radius, and sendSwipe answers with a matches response. The two paginated
 * methods return paged Listing objects synchronously.
 */
package com.selvevan.zoe.business.repository;

import com.selvevan.zoe.model.Listing;
import com.selvevan.zoe.model.entity.api.MatchesResponse;
import com.selvevan.zoe.model.entity.api.SwipeResponse;
import com.selvevan.zoe.model.entity.api.SwipesRequest;
import com.selvevan.zoe.model.entity.view.LikesItem;

import kotlin.coroutines.Continuation;

public interface SwipesRepository {
    Object sendSwipe(SwipesRequest request, Continuation<? super MatchesResponse> continuation);

    Object getSwipes(double lat, double lng, int radius, Continuation<? super SwipeResponse> continuation);

    Listing<LikesItem> getMySwipesPaginated();

    Listing<LikesItem> getLikesPaginated();
}
