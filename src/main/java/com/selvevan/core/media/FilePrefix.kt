/*
 * Wraps the leading part of a generated media file name.
 */
package com.selvevan.core.media

@JvmInline
value class FilePrefix(val name: String)
