/*
 * Items offer two checks: isItemTheSame for the same item, and equals for the same content.
 */
package com.selvevan.zoe.model.entity.view;

import org.jetbrains.annotations.NotNull;

public interface ChatItemView {
   boolean isItemTheSame(@NotNull ChatItemView other);

   @Override
   boolean equals(Object other);
}
