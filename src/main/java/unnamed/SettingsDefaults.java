/*
 * Builds one shared ModuleBuilder at class load. It is created with false and then configured by
 * the supportModule configurator before being published.
 */
package unnamed;

public abstract class SettingsDefaults {
    public static final ModuleBuilder DEFAULT_SETTINGS;

    static {
        ModuleConfigurator moduleConfigurator = ModuleConfigurator.supportModule;
        ModuleBuilder moduleBuilder = new ModuleBuilder(false);
        moduleConfigurator.invoke(moduleBuilder);
        DEFAULT_SETTINGS = moduleBuilder;
    }
}
