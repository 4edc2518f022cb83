/*
 * An empty modifier: combining it with another yields that other, folding returns the initial
 * value untouched, and every predicate check passes without calling the predicate.
 */
package unnamed;

public final class ModifierCompanion implements UiModifier {
    public static final ModifierCompanion instance = new ModifierCompanion();

    public ModifierCompanion() {
    }

    @Override
    public final boolean all(UnaryFunction predicate) {
        return true;
    }

    @Override
    public final Object foldIn(Object initial, BinaryFunction operation) {
        return initial;
    }

    @Override
    public final UiModifier then(UiModifier other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
