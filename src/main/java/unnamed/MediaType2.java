/*
 * Classifies media as an image, a video, or anything else as Unsupported.
 */
package unnamed;

public enum MediaType2 {
   Image,
   Video,
   Unsupported;
}
