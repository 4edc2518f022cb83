/*
 * Builds a request from the painter's current request, targeting the painter itself. It fills in
 * the size resolver and scale when unset, then sets precision. The request runs on the painter's
 * image loader, and the result becomes a loaded or failed painter state.
 */
package unnamed

suspend fun imageLoadCoroutine(source: RemoteImagePainter) : PainterState {
    val sc = source.imageLoader.value
    val r = source.request.value

    val bf = ImageLoadRequestBuilder(r, r.context).apply {
        target = PainterTarget(source)
        resetResolvedValues()

        // Only fill in options the request did not set explicitly
        val customTarget = r.defined
        if (customTarget.sizeResolver == null) {
            sizeResolver = PainterTarget(source)
            resetResolvedValues()
        }

        if (customTarget.scale == 0) {
            val contentScale = source.contentScale
            // Fit and inside content scales map to 2; every other scale maps to 1.
            scale = if (contentScale == ContentScaling.fit || contentScale == ContentScaling.inside) 2 else 1
        }

        if (customTarget.precision != 1) {
            precision = 2
        }
    }.build()

    // A failure yields a painter only when the error carries a drawable.
    return when (val resource = sc.execute(bf)) {
        is ImageLoadSuccess -> LoadedPainterState(source.toPainter(resource.drawable), resource)
        is ImageLoadError -> FailedPainterState(resource.drawable?.let(source::toPainter), resource)
    }
}
