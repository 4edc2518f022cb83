/*
 * Holds a user's id, name and optional photo URL and blur hash, and can be passed between Android
 * components as a Parcelable.
 */
package com.selvevan.ui.powermessages.model

import android.os.Parcelable
import com.selbevan.core.model.UserId
import com.selvevan.core.model.UserIdParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Parcelize writes the UserId field through UserIdParceler, as its TypeParceler annotation names.
 */
@Parcelize
data class PowerMessagedUser(
    @TypeParceler<UserId, UserIdParceler>
    val id: UserId,
    val name: String,
    val photoUrl: String?,
    val blurHash: String?
) : Parcelable
