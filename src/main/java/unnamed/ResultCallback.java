/*
 * Receives either an error text through onError or a result text through onSuccess.
 */
package unnamed;

public interface ResultCallback {
   void onError(String error);

   void onSuccess(String result);
}
