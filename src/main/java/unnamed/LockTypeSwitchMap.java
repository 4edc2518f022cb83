/*
 * Holds a switch case table sized to the LockType constants; slot 0 is set to case 1 and every
 * other slot stays 0.
 */
package unnamed;

public abstract class LockTypeSwitchMap {
    // Case table for switches over LockType.
    public static final int[] $SwitchMap$unnamed$LockType;

    static {
        int[] table = new int[LockType.values().length];
        try {
            LockType lockType = LockType.FingerprintLock;
            table[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LockType = table;
    }
}
