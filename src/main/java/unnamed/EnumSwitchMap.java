/*
 * Switch table indexed by ProfileSection ordinal: Interests maps to 1, every other section to 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$ProfileSection;

    static {
        int[] map = new int[ProfileSection.values().length];
        try {
            map[ProfileSection.Interests.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ProfileSection = map;
    }
}
