/*
 * Holds a screen's drawer state and snackbar host state in two final fields, each rejected at
 * construction when null.
 */
package unnamed;

public final class ScreenScaffoldState {
    public final DrawerStateHolder drawerState;
    public final SnackbarStateHolder snackbarHostState;

    public ScreenScaffoldState(DrawerStateHolder drawerState, SnackbarStateHolder snackbarHostState) {
        NullChecks.checkNotNullParameter(drawerState, "drawerState");
        NullChecks.checkNotNullParameter(snackbarHostState, "snackbarHostState");
        this.drawerState = drawerState;
        this.snackbarHostState = snackbarHostState;
    }
}
