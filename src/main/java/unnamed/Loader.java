/*
 * Single-method loader whose load call takes a continuation and returns an Object.
 */
package unnamed;

public interface Loader {
    Object load(Continuation2 continuation2);
}
