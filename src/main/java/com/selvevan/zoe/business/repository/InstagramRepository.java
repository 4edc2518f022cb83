/*
 * Instagram token handling as Kotlin suspend calls: exchanging an auth code for a token response,
 * then updating or deleting the token; Unit results report only completion.
 */
package com.selvevan.zoe.business.repository;

import com.selvevan.zoe.model.entity.api.InstagramTokenResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface InstagramRepository {
    Object sendAuthCode(String code, Continuation<? super InstagramTokenResponse> continuation);

    Object updateInstagramToken(String token, Continuation<? super Unit> continuation);

    Object deleteInstagramToken(Continuation<? super Unit> continuation);
}
