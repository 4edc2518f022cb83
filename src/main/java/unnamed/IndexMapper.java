/*
 * Declares paired int mappings, mapForward and mapBackward, supplied by implementations.
 */
package unnamed;

public interface IndexMapper {
    int mapBackward(int i);

    int mapForward(int i);
}
