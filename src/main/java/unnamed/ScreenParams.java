/*
 * Immutable bundle of a ScreenConfig, a zp4 navigation value and an int mode, so the three can be
 * passed together.
 */
package unnamed;

public final class ScreenParams {

    public final ScreenConfig params;
    public final zp4 navigation;
    public final int mode;

    public ScreenParams(ScreenConfig params, zp4 navigation, int mode) {
        this.params = params;
        this.navigation = navigation;
        this.mode = mode;
    }

}
