/*
 * A single-method contract that turns a BitmapLoadContinuation into a result object.
 */
package unnamed;

public interface ResultTransformer {
    Object transform(BitmapLoadContinuation bitmapLoadContinuation);
}
