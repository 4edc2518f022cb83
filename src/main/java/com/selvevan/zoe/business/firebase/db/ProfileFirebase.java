/*
 * Current-user profile access, either as a LiveData stream or as a one-shot Kotlin suspend read
 * through the continuation, plus a setter for the likes count.
 */
package com.selvevan.zoe.business.firebase.db;

import androidx.lifecycle.LiveData;

import com.selvevan.zoe.model.State;
import com.selvevan.zoe.model.entity.view.MyProfile;

import kotlin.coroutines.Continuation;

public interface ProfileFirebase {

    LiveData<State<MyProfile>> getCurrentUser();

    Object getSingleCurrentUser(Continuation<? super MyProfile> continuation);

    void setLikesCount(int likesCount);
}
