/*
 * Exposes the private-photo access record for one int user id as observable LiveData wrapped in
 * State.
 */
package com.selvevan.zoe.business.firebase.db;

import androidx.lifecycle.LiveData;

import com.selvevan.zoe.model.State;
import com.selvevan.zoe.model.entity.firebase.FirebasePrivatePhotoAccess;

public interface PrivatePhotoAccessFirebase {
    LiveData<State<FirebasePrivatePhotoAccess>> getPrivatePhotoAccess(int userId);
}
