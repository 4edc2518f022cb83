/*
 * Function-reference object bound to a SwipeDeck that performs a swipe when invoked. The name
 * given to the superclass is swipeLeft only for variant 1. execute runs the right swipe only for
 * variant 0 and the left-swipe steps for every other variant. invoke runs execute and returns the
 * unit value in every case.
 */
package unnamed;

public final class SwipeCommand extends BoundFunctionReference implements ValueProvider {
    public final int variant;

    public SwipeCommand(SwipeDeck deck, int i) {
        super(0, deck, SwipeDeck.class, i != 1 ? "swipeRight" : "swipeLeft", i != 1 ? "swipeRight(ZZ)V" : "swipeLeft(ZZ)V", 0);
        this.variant = i;
    }

    public final void execute() {
        int variant = this.variant;
        Object receiver = this.receiver;
        switch (variant) {
            case 0:
                // Variant 0 delegates to the default right-swipe helper with both boolean flags
                // false.
                AppUtilsKt.swipeRightDefault((SwipeDeck) receiver, false, false, 3);
                return;
            default:
                {
                    SwipeDeck deck = (SwipeDeck) receiver;
                    SwipeCardController card;
                    // the secondary card is swiped while it is active, otherwise the primary one
                    if (deck.secondaryActive) {
                        card = deck.secondaryCard;
                    } else {
                        card = deck.primaryCard;
                    }
                    if (card != null) {
                        // The card's swipe state is reset to all false before the left-swipe task
                        // is launched in the card's own scope; with no card, only the flag below
                        // changes.
                        card.swipeState = new SwipeState(false, false, false);
                        SwipeLeftTask task = new SwipeLeftTask(card, null);
                        Coroutines.launch(card.scope, null, 0, task, 3);
                    }
                    // secondaryActive is cleared on every left swipe, so the next swipe targets
                    // the primary card unless the flag is set again.
                    deck.secondaryActive = false;
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                execute();
                return UnitValue.INSTANCE;
            default:
                execute();
                return UnitValue.INSTANCE;
        }
    }
}
