package unnamed

/**
 * Animates the sheet to half-expanded only when that value is one of its anchors.
 */
internal suspend fun halfExpandCoroutine(sheetState: ModalSheetState) {
    val target = ModalSheetValue.HalfExpanded
    if (sheetState.anchoredState.anchors.containsKey(target)) {
        sheetState.animateTo(target)
    }
}
