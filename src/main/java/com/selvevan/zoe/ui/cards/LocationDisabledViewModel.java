/*
 * Empty final ZoeViewModel subclass that adds no state or methods of its own.
 */
package com.selvevan.zoe.ui.cards;

import com.selvevan.zoe.ui.base.ZoeViewModel;

public final class LocationDisabledViewModel extends ZoeViewModel {
}
