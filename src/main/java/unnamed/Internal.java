/*
 * Marker annotation with no members; without @Retention it is kept in class files but not at
 * runtime.
 */
package unnamed;

public @interface Internal {
}
