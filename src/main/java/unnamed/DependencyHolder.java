/*
 * Holds a data source and a config together as a fixed pair and adds no behavior of its own.
 */
package unnamed;

public final class DependencyHolder implements Holder {
    public final DataSource first;
    public final Config second;

    public DependencyHolder(DataSource dataSource, Config config) {
        this.first = dataSource;
        this.second = config;
    }
}
