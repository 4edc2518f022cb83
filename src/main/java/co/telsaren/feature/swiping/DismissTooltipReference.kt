/*
 * Wraps SwipingViewModel.dismissTooltip as a Function1 taking a TooltipType, built on
 * AdaptedFunctionReference rather than FunctionReferenceImpl; invoke casts the bound receiver to
 * SwipingViewModel and forwards the tooltip type.
 */
package co.telsaren.feature.swiping

import com.selvevan.common.ui.compose.tooltip.TooltipType
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.AdaptedFunctionReference

private class DismissTooltipReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(
    arity, receiver, owner, name, signature, flags
), Function1<TooltipType, Unit> {
    override fun invoke(p0: TooltipType) {
        (receiver as SwipingViewModel).dismissTooltip(p0)
    }
}
