/*
 * Exposes the send-click action as a Kotlin Function0 that returns Unit.
 */
package com.selvevan.zoe.ui.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface LocationView {
    Function0<Unit> getOnSendClick();
}
