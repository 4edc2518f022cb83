/*
 * Returns a suspend function that hands the given producer sink to the source's sendAllTo.
 */
package unnamed

internal fun collectIntoProducer(source: BufferedFlow): suspend (ProducerSink) -> Unit = { sink ->
    source.sendAllTo(sink)
}
