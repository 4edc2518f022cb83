/*
 * Names the cache subdirectory where a handler creates its media files.
 */
package com.selvevan.core.media

@JvmInline
value class MediaDirectory(val name: String)
