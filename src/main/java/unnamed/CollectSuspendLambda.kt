/*
 * Forwards the given scope and this listener to MetadataDecoder2.collect.
 */
package unnamed

suspend fun PlaybackListener.collectPlayback(scope: ScopeContext) {
    MetadataDecoder2.collect(scope, this)
}
