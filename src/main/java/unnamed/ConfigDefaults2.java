package unnamed;

public abstract class ConfigDefaults2 {
    /**
     * Built once when the class loads; every reader shares the same builder.
     */
    public static final ModuleBuilder module;

    static {
        // The configurator fills the builder in place; its return value is not used.
        ModuleConfigurator consumersModule = ModuleConfigurator.consumersModule;
        ModuleBuilder builder = new ModuleBuilder(false);
        consumersModule.invoke(builder);
        module = builder;
    }
}
