/*
 * Builds a ValueProvider for a given SessionRequest.
 */
package unnamed;

public interface SessionFactory {
    ValueProvider create(SessionRequest request);
}
