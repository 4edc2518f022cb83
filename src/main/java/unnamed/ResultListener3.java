/*
 * Callback that receives one result object along with a ResultCallback.
 */
package unnamed;

public interface ResultListener3
{
	void onResult(Object result, ResultCallback callback);
}
