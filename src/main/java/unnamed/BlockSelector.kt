/*
 * Runs one of two stored blocks with the receiver, chosen by the useFirst flag.
 */
package unnamed

class BlockSelector(
    private val blocks: BlockPair<ComposeBlock>,
    private val flags: SelectorFlags,
    private val receiver: ComposeReceiver,
) {
    suspend fun run() {
        val block = if (flags.useFirst) blocks.first else blocks.second
        block.run(receiver)
    }
}
