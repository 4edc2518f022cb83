/*
 * Two constants, EDIT and PREVIEW, with ordinals 0 and 1.
 */
package unnamed;

public enum EditorMode {
    EDIT, PREVIEW
}
