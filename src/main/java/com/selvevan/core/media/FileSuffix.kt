/*
 * Wraps the extension, without the dot, of a generated media file.
 */
package com.selvevan.core.media

@JvmInline
value class FileSuffix(val name: String)
