/*
 * Callback contract that receives events one at a time and a separate close notification.
 */
package unnamed;

public interface Callback2 extends BaseCallback {

    void onEvent(CallbackEvent event);

    void onClose();
}
