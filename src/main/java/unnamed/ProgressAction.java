/*
 * For any kind above 2, the listener adds the parameters' horizontal and vertical offsets to the
 * ProgressState it receives. Kinds 0 to 2 return without touching the argument.
 */
package unnamed;

public final class ProgressAction implements ResultListener {
    public final int kind;
    public final ProgressParameters parameters;

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                // For example, an x of 10 with a horizontal offset of 4 becomes 14.
                ProgressState receiver = (ProgressState) obj;
                ProgressParameters progressParameters = this.parameters;
                receiver.x += progressParameters.horizontalOffset;
                receiver.y += progressParameters.verticalOffset;
                return;
        }
    }

    public ProgressAction(int i, ProgressParameters progressParameters, RequestInfo requestInfo) {
        this.kind = i;
        this.parameters = progressParameters;
    }
}
