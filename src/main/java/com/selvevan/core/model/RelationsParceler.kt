/*
 * Flattens a Relations value into a Parcel as seven booleans and rebuilds it by reading them back
 * in the same order, so kotlinx.parcelize can store Relations.
 */
package com.selvevan.core.model

import android.os.Parcel
import com.selbevan.core.model.Relation
import com.selbevan.core.model.Relations
import kotlinx.parcelize.Parceler

internal object RelationsParceler : Parceler<Relations> {

    override fun create(parcel: Parcel): Relations {
        // Reads consume the booleans in the order write produced them: received liked, swiped,
        // powerMessaged, then the same three sent flags, then matched. The first Relation is
        // therefore filled from the received flags, and reordering either side would scramble
        // fields without any error.
        return Relations(
            Relation(
                liked = parcel.readBoolean(),
                swiped = parcel.readBoolean(),
                powerMessaged = parcel.readBoolean(),
            ),
            Relation(
                liked = parcel.readBoolean(),
                swiped = parcel.readBoolean(),
                powerMessaged = parcel.readBoolean()
            ),
            matched = parcel.readBoolean(),
        )
    }

    override fun Relations.write(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeBoolean(received.liked)
            writeBoolean(received.swiped)
            writeBoolean(received.powerMessaged)
            writeBoolean(sent.liked)
            writeBoolean(sent.swiped)
            writeBoolean(sent.powerMessaged)
            writeBoolean(matched)
        }
    }
}
