/*
 * Single-method callback that is handed a RequestError when one is reported to it.
 */
package unnamed;

public interface ErrorResponseListener {
    void onErrorResponse(RequestError error);
}
