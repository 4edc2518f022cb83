/*
 * BaseConfig backed by a StringSupplier over the given text, flag false.
 */
package unnamed;

public final class StringDataSource extends BaseConfig {
    public StringDataSource(String text) {
        super(new StringSupplier(text), false);
    }
}
