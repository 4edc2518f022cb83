/*
 * Declares a callback that receives one result payload.
 */
package unnamed;

public interface ResultListener2
{
    void onResult(final ResultPayload p0);
}
