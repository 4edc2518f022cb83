/*
 * Match operations as Kotlin suspend calls: list all matches, load one match profile by long id,
 * and delete a match by int user id.
 */
package com.selvevan.zoe.business.repository;

import com.selvevan.zoe.model.entity.api.MatchesResponse;
import com.selvevan.zoe.model.entity.api.UserProfile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MatchRepository {
    Object getMatches(Continuation<? super MatchesResponse> continuation);

    Object getMatch(long id, Continuation<? super UserProfile> continuation);

    Object deleteMatch(int userId, Continuation<? super Unit> continuation);
}
