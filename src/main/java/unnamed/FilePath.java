/*
 * Wraps a path's raw bytes and answers path questions on them directly, accepting both '/' and '\'
 * as separators and recognizing drive-letter prefixes such as "C:". Equality, hashing, ordering
 * and toString are all taken from the bytes. splitSegments, getParent and getVolume inspect the
 * bytes with PathInternals helpers and constants, while toFile and toNioPath convert through the
 * text form.
 */
package unnamed;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

public final class FilePath implements Comparable {
   public static final String separator;
   public final Bytes bytes;

   static {
      new FilePathCompanion();
      String fileSeparator = File.separator;
      StringExtensionsKt.throwNpeMustNotBeNull(fileSeparator, "separator");
      separator = fileSeparator;
   }

   public FilePath(Bytes bytes) {
      StringExtensionsKt.checkNotNullParameter(bytes, "bytes");
      this.bytes = bytes;
   }

   /**
    * Splits after the root at every '/' (byte 47) or '\' (byte 92). A trailing separator adds no
    * empty last segment, but doubled separators add an empty middle one, so a rootless "a//b"
    * yields "a", "", "b".
    */
   public final ArrayList splitSegments() {
      ArrayList segments = new ArrayList();
      int index = PathInternals.rootLength(this);
      Bytes bytes = this.bytes;
      // A rootLength of -1 means no root, so scanning starts at byte 0; a backslash right after
      // the root is stepped over so it does not produce an empty first segment.
      if (index == -1) {
         index = 0;
      } else if (index < bytes.size() && bytes.byteAt(index) == 92) {
         index++;
      }

      int size = bytes.size();
      int start = index;
      for (; index < size; index++) {
         if (bytes.byteAt(index) == 47 || bytes.byteAt(index) == 92) {
            segments.add(bytes.slice(start, index));
            start = index + 1;
         }
      }

      if (start < bytes.size()) {
         segments.add(bytes.slice(start, bytes.size()));
      }

      return segments;
   }

   /**
    * Returns null for ".", "/", "\" and paths ending in a ".." segment; otherwise it cuts at the
    * last '/', or at the last '\' only when no '/' exists. Examples: "a/b/c" gives "a/b", "/a"
    * gives "/", "a" gives ".", "C:\x" gives "C:\", and "C:x" gives "C:".
    */
   public final FilePath getParent() {
      Bytes dot = PathInternals.DOT;
      Bytes bytes = this.bytes;
      if (!StringExtensionsKt.areEqual(bytes, dot)) {
         Bytes slash = PathInternals.SLASH;
         if (!StringExtensionsKt.areEqual(bytes, slash)) {
            Bytes backslash = PathInternals.BACKSLASH;
            if (!StringExtensionsKt.areEqual(bytes, backslash)) {
               Bytes dotDot = PathInternals.DOT_DOT;
               bytes.getClass();
               StringExtensionsKt.checkNotNullParameter(dotDot, "suffix");
               int size = bytes.size();
               byte[] suffixData = dotDot.data;
               // A path ending in a ".." segment has no parent
               if (!(bytes.rangeEquals(size - suffixData.length, dotDot, suffixData.length)
                     && (bytes.size() == 2 || bytes.rangeEquals(bytes.size() - 3, slash, 1)
                        || bytes.rangeEquals(bytes.size() - 3, backslash, 1)))) {
                  int index = Bytes.lastIndexOf(bytes, slash);
                  if (index == -1) {
                     index = Bytes.lastIndexOf(bytes, backslash);
                  }

                  // A drive root such as "C:\" itself has size 3 and falls through to null.
                  if (index == 2 && this.getVolume() != null) {
                     if (bytes.size() != 3) {
                        return new FilePath(Bytes.sliceWithDefaults(bytes, 0, 3, 1));
                     }
                  } else {
                     // A path starting with '\' whose last separator sits at byte 1, such as
                     // "\\server", yields null instead of a parent.
                     if (index == 1) {
                        StringExtensionsKt.checkNotNullParameter(backslash, "prefix");
                        if (bytes.rangeEquals(0, backslash, backslash.size())) {
                           return null;
                        }
                     }

                     if (index != -1 || this.getVolume() == null) {
                        return index == -1 ? new FilePath(dot)
                              : index == 0 ? new FilePath(Bytes.sliceWithDefaults(bytes, 0, 1, 1))
                                    : new FilePath(Bytes.sliceWithDefaults(bytes, 0, index, 1));
                     }

                     if (bytes.size() != 2) {
                        return new FilePath(Bytes.sliceWithDefaults(bytes, 0, 2, 1));
                     }
                  }
               }
            }
         }
      }

      return null;
   }

   public final FilePath resolve(String child) {
      StringExtensionsKt.checkNotNullParameter(child, "child");
      TextBuffer buffer = new TextBuffer();
      buffer.writeText(child);
      return PathInternals.resolve(this, PathInternals.toPath(buffer, false), false);
   }

   @Override
   public final int compareTo(Object o) {
      FilePath other = (FilePath) o;
      StringExtensionsKt.checkNotNullParameter(other, "other");
      return this.bytes.compareBytes(other.bytes);
   }

   @Override
   public final boolean equals(Object o) {
      return o instanceof FilePath && StringExtensionsKt.areEqual(((FilePath) o).bytes, this.bytes);
   }

   // Returns the drive letter of a path such as "C:" that contains no slash
   public final Character getVolume() {
      Bytes slash = PathInternals.SLASH;
      Bytes bytes = this.bytes;
      if (Bytes.indexOf(bytes, slash) == -1 && bytes.size() >= 2) {
         if (bytes.byteAt(1) == 58) {
            char letter = (char) bytes.byteAt(0);
            // The bounds '{' and '[' are the characters just after 'z' and 'Z', so only ASCII
            // letters qualify as drive letters.
            if (('a' <= letter && letter < '{') || ('A' <= letter && letter < '[')) {
               return letter;
            }
         }
      }

      return null;
   }

   public final File toFile() {
      return new File(this.toString());
   }

   public final Path toNioPath() {
      Path path = Paths.get(this.toString());
      StringExtensionsKt.throwNpeMustNotBeNull(path, "get(toString())");
      return path;
   }

   @Override
   public final int hashCode() {
      return this.bytes.hashCode();
   }

   @Override
   public final String toString() {
      return this.bytes.toText();
   }
}
