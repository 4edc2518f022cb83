/*
 * Exposes a state string and accepts a StateListener.
 */
package unnamed;

public abstract interface StateCallback
{
    String getState();
    
    void setCallback(final StateListener p0);
}
