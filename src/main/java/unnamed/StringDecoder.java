package unnamed;

/**
 * Where the fraud engine's hidden strings are read. Nothing is decoded here: the text comes back as
 * it was given.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String encoded, String key) {
        return encoded;
    }
}
