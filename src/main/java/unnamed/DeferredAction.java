/*
 * Packs one of three small actions into a no-argument callback, chosen by kind. Kind 0 handles a
 * text field: an unfocused field is brought into view, while a focused one asks an active input
 * session to show the keyboard, and the call returns true. Kind 1 closes a drawer in the given
 * coroutine scope when its swipe state accepts Closed. Any other kind unregisters a string key
 * from a state registry. Kinds other than 0 go through runAction, return Unit and do nothing when
 * enabled is false.
 */
package unnamed;

public final class DeferredAction extends LambdaBase implements ValueProvider {
    public final int kind;
    public final boolean enabled;
    public final Object target;
    public final Object argument;

    /**
     * General constructor for kinds 1 and above; target and argument must match the types that
     * runAction casts them to for that kind.
     */
    public DeferredAction(int kind, Object target, Object argument, boolean enabled) {
        super(0);
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds a kind 0 action, which invoke handles itself without calling runAction.
     */
    public DeferredAction(InputFocusState focusState, BringIntoViewHolder holder, boolean enabled) {
        super(0);
        this.kind = 0;
        this.target = focusState;
        this.argument = holder;
        this.enabled = enabled;
    }

    public final void runAction() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        boolean enabled = this.enabled;
        switch (kind) {
            case 1:
                if (enabled) {
                    DrawerController drawer = (DrawerController) target;
                    // confirmStateChange acts as a veto: the close coroutine is launched only when
                    // it returns true for Closed.
                    if ((Boolean) drawer.swipeState.confirmStateChange
                            .invoke(DrawerPosition.Closed)) {
                        Coroutines.launch(
                                (CoroutineScope2) argument,
                                null,
                                0,
                                new CloseDrawerTask(drawer, null),
                                3);
                    }
                }
                return;
            // Reached for every kind other than 1; here target must be a StateRegistry and
            // argument the key to drop.
            default:
                if (enabled) {
                    StateRegistry registry = (StateRegistry) target;
                    String key = (String) argument;
                    registry.getClass();
                    // Fails on a null key before the registry is touched.
                    AccountScreens.checkNotNullParameter(key, "key");
                    registry.entries.unregister(key);
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                boolean focused = enabled;
                InputFocusState focusState = (InputFocusState) target;
                BringIntoViewHolder holder = (BringIntoViewHolder) argument;
                // The flag is inverted, so the keyboard is requested only for actions built with
                // enabled set to false.
                boolean showKeyboard = !focused;
                if (!focusState.isFocused()) {
                    holder.bringIntoView();
                } else if (showKeyboard) {
                    InputSession focusSession = focusState.inputSession;
                    // Nothing is sent when there is no session or the session is no longer active.
                    if (focusSession != null && focusSession.isActive()) {
                        KeyboardCommand request = KeyboardCommand.ShowKeyboard;
                        ((InputService) focusSession.service).sendCommand(request);
                    }
                }
                return Boolean.TRUE;
            case 1:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
