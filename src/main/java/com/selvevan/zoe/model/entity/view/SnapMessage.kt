package com.selvevan.zoe.model.entity.view

import java.util.Date

/**
 * A message that can be sent as a snap, seen once; snapViewedDate stays null until it is seen.
 */
interface SnapMessage : Message {
    val snapViewedDate: Date?
    val isSnap: Boolean
}
