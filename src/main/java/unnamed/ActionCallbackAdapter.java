/*
 * Forwards the first and second action callbacks to the owner's refresh and ignores the third, so
 * only those two events cause a refresh.
 */
package unnamed;

public final class ActionCallbackAdapter implements ActionCallbacks {
    public final ActionOwner owner;

    public ActionCallbackAdapter(ActionOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onFirstAction() {
        owner.refresh();
    }

    @Override
    public void onSecondAction() {
        owner.refresh();
    }

    @Override
    public void onThirdAction() {
    }
}
