/*
 * Runs primaryBlock or secondaryBlock, chosen by primary, with the given payload.
 */
package unnamed

suspend fun ActionPair.runPrimaryAction(primary: Boolean, payload: ValueAction) {
    val block = (if (primary) primaryBlock else secondaryBlock) as ActionRunner
    block.run(payload)
}
