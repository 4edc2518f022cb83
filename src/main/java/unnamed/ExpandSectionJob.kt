package unnamed

/**
 * Expands the section when an Expanded entry exists.
 */
private suspend fun expandSection(sectionState: ExpandableSectionState) {
    val sectionId = SectionKey.Expanded
    // A missing Expanded entry makes this a no-op.
    if (sectionState.sections.value().containsKey(sectionId)) {
        sectionState.expand(sectionId)
    }
}
