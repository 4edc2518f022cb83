/*
 * Adds a snap flag and a nullable viewed date to Message.
 */
package com.selvevan.zoe.model.entity.view;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

public interface SnapMessage extends Message {
   @Nullable
   Date getSnapViewedDate();

   boolean isSnap();
}
