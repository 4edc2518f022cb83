/*
 * A marker modifier node whose field only affects how it prints: 0 gives "<tail>" and any other
 * value gives "<Head>".
 */
package unnamed;

public final class Sentinel extends ModifierNodeBase {

    public final int field;

    public Sentinel(int field) {
        super();
        this.field = field;
    }

    @Override
    public final String toString() {
        switch (this.field) {
            case 0:
                return "<tail>";

            default:
                return "<Head>";
        }
    }
}
