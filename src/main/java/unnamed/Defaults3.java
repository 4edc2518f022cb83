/*
 * Exposes one shared MetadataDecoderFactory as the interface constant DEFAULT.
 */
package unnamed;

public interface Defaults3 {
    MetadataDecoderFactory DEFAULT = new MetadataDecoderFactory();
}
