/*
 * Single-method callback that receives an int index; each implementation decides what the index
 * means.
 */
package unnamed;

public interface IndexCallback {
    void onIndex(int index);
}
