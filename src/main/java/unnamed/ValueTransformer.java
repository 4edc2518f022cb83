/*
 * Maps a source and element, with a delta flag, to a target.
 */
package unnamed;

public interface ValueTransformer {
    TransformTarget transform(TransformSource mappedValue, TransformTarget subscriberElement, boolean isDeltaValue);
}
