/*
 * Fixed media kinds, each supplying the prefix and extension that DefaultFilesHandler uses to name
 * created files; None leaves both empty.
 */
package com.selvevan.core.media

sealed class MediaType(internal val prefix: FilePrefix, internal val suffix: FileSuffix) {
  object Image : MediaType(FilePrefix("IMG"), FileSuffix("jpg"))
  object Video : MediaType(FilePrefix("VID"), FileSuffix("mp4"))
  object Voice : MediaType(FilePrefix("voice"), FileSuffix("aac"))
  object None : MediaType(FilePrefix(""), FileSuffix(""))
}
