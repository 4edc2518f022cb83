/*
 * Animates the sheet to Closed, starting from its current offset as a float.
 */
package unnamed

suspend fun closedStateSuspend(controller: ClosedStateController) {
    val sheetState = controller.sheetState
    sheetState.animateTo(SheetValue.Closed, (sheetState.offset.value as Number).toFloat())
}
