/*
 * Four use-case kinds. Ordinal values follow declaration order, so reordering changes ordinal()
 * and values().
 */
package unnamed;

public enum qi8 {
    IMAGE_CAPTURE, PREVIEW, IMAGE_ANALYSIS, VIDEO_CAPTURE
}
