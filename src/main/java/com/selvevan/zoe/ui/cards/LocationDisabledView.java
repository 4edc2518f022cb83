/*
 * A view contract that declares no methods, usable only as a type.
 */
package com.selvevan.zoe.ui.cards;

public interface LocationDisabledView {
}
