/*
 * Streams the source's shared flow into the sink's collector, suspending throughout.
 */
package unnamed

suspend fun collectSourceToSink(source: DataSource, sink: Analytics) {
    source
        .toFlow()
        .share()
        .collect(sink.toCollector())
}
