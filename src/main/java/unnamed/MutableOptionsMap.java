package unnamed;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * Option values keyed by option and then by {@link OverridePolicy}, which can be added to.
 */
public final class MutableOptionsMap extends OptionsBundleBase implements OptionsProvider {

    public MutableOptionsMap(TreeMap valueMap) {
        super(valueMap);
    }

    /**
     * Creates an empty {@link MutableOptionsMap}.
     *
     * @return A new empty instance.
     */
    public static MutableOptionsMap create() {
        // Keys are ordered by OptionsBundleBase.COMPARATOR, as in from().
        return new MutableOptionsMap(new TreeMap<>(OptionsBundleBase.COMPARATOR));
    }

    /**
     * Creates a new {@link MutableOptionsMap} from the values in a given {@link OptionsConfig}.
     *
     * @param baseConfig Another configuration to copy the options from.
     * @return A new instance holding the copied values.
     */
    public static MutableOptionsMap from(OptionsConfig baseConfig) {
        // Builds new maps for every option, so later inserts here leave baseConfig's maps
        // untouched. Values are stored as getValue returns them.
        TreeMap<ConfigOption, Map<OverridePolicy, Object>> configValues =
                new TreeMap<>(COMPARATOR);
        for (ConfigOption option : (Set<ConfigOption>) baseConfig.getOptionKeys()) {
            Set<OverridePolicy> policies = baseConfig.getPolicies(option);
            Map<OverridePolicy, Object> values = new ArrayMap<>();
            for (OverridePolicy policy : policies) {
                values.put(policy, baseConfig.getValue(option, policy));
            }
            // If an option has no policies, an empty map is stored here. Inserting that option
            // later makes Collections.min throw NoSuchElementException.
            configValues.put(option, values);
        }
        return new MutableOptionsMap(configValues);
    }

    /**
     * Inserts an option into the configuration.
     *
     * <p>If the option already has values, a value that differs from the one stored under the
     * smallest saved policy is rejected when both that policy and {@code priority} are
     * {@link OverridePolicy#REQUIRED}, or both are {@link OverridePolicy#ALWAYS_OVERRIDE}.
     * Otherwise the value is stored under {@code priority}.
     *
     * @param opt      The {@link ConfigOption} to insert.
     * @param priority The {@link OverridePolicy} of the value being inserted.
     * @param value    The value of the option.
     * @throws IllegalArgumentException if the value conflicts with the saved one as described above.
     */
    public final void insertOption(ConfigOption opt, OverridePolicy priority, Object value) {
        Map<OverridePolicy, Object> values = (Map<OverridePolicy, Object>) this.values.get(opt);
        // The first value for an option needs no conflict check.
        if (values == null) {
            values = new ArrayMap<>();
            this.values.put(opt, values);
            values.put(priority, value);
            return;
        }
        // "Smallest" follows OverridePolicy's natural ordering.
        OverridePolicy savedPriority = Collections.min(values.keySet());
        // An equal value never conflicts. For example, with REQUIRED=1 saved, inserting REQUIRED=2
        // throws, while OPTIONAL=2 is stored alongside it.
        if (!Objects.equals(values.get(savedPriority), value)
                && ((savedPriority == OverridePolicy.REQUIRED && priority == OverridePolicy.REQUIRED)
                || (savedPriority == OverridePolicy.ALWAYS_OVERRIDE
                && priority == OverridePolicy.ALWAYS_OVERRIDE))) {
            throw new IllegalArgumentException("Option values conflicts: " + opt.name
                    + ", existing value (" + savedPriority + ")=" + values.get(savedPriority)
                    + ", conflicting (" + priority + ")=" + value);
        }
        // Replaces any value already stored under priority.
        values.put(priority, value);
    }

    /**
     * Inserts an option with the {@link OverridePolicy#OPTIONAL} policy.
     *
     * @param opt   The {@link ConfigOption} to insert.
     * @param value The value of the option.
     */
    public final void insertOptional(ConfigOption opt, Object value) {
        insertOption(opt, OverridePolicy.OPTIONAL, value);
    }
}
