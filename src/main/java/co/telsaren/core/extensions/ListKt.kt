/*
 * Splits a list into a leading chunk of offset items and later chunks of chunkSize items, telling
 * transform whether each chunk is shorter than its target size.
 */
package co.telsaren.core.extensions

fun <T, R : Any> List<T>.chunkedWithOffset(
    offset: Int,
    chunkSize: Int,
    transform: (List<T>, Boolean) -> R,
): List<R> {

    require(offset > 0) { "offset must be a positive number" }

    require(chunkSize > 0) { "chunkSize must be a positive number" }

    if (isEmpty()) return emptyList()

    val firstChunk = take(offset)

    val first = transform(firstChunk, firstChunk.size < offset)

    // With 7 items, offset 2 and chunkSize 3, the chunks have 2, 3 and 2 items, and only the last
    // is flagged as short.
    val rest = drop(offset).chunked(chunkSize) { transform(it, it.size < chunkSize) }

    return listOf(first) + rest
}
