/*
 * Writes a UserId to a Parcel as its single long value and rebuilds the wrapper by reading that
 * long back.
 */
package com.selvevan.core.model

import android.os.Parcel
import com.selbevan.core.model.UserId
import kotlinx.parcelize.Parceler

internal object UserIdParceler : Parceler<UserId> {

    override fun create(parcel: Parcel): UserId {
        return UserId(parcel.readLong())
    }

    override fun UserId.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(value)
    }
}
