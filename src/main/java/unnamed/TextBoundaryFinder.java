package unnamed;

/**
 * Returns a boundary index in the sequence for a given start index.
 */
public interface TextBoundaryFinder {
    int findBoundary(CharSequence text, int start);
}
