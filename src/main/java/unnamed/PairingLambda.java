/*
 * Mapper whose behaviour is chosen by kind. Kinds 0–3 ignore their input and return the stored
 * value. Any other kind pairs the stored value with the input.
 */
package unnamed;

public final class PairingLambda extends LambdaBase implements Mapper {
    public final int kind;
    public final Object value;

    public PairingLambda(Object value, int kind) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
                ((Number) obj).intValue();
                return this.value;
            default:
                // The stored value goes first. For example, value "a" with input 5 gives
                // ValuePair("a", 5).
                return new ValuePair(this.value, obj);
        }
    }
}
