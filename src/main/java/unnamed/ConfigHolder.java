/*
 * At class load, runs ModuleDefinition2.INSTANCE over a new ModuleBuilder and publishes that
 * builder as defaultConfig.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final ModuleBuilder defaultConfig;

    static {
        ModuleDefinition2 definition = ModuleDefinition2.INSTANCE;
        ModuleBuilder builder = new ModuleBuilder(false);
        definition.invoke(builder);
        defaultConfig = builder;
    }
}
