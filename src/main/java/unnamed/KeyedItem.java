/*
 * A ClearFlagProvider whose key is any object supplied at construction; visible and id go
 * unchanged to the superclass.
 */
package unnamed;

public final class KeyedItem extends ClearFlagProvider {
    public final Object key;

    public KeyedItem(Object key, boolean visible, int id) {
        super(visible, id);
        c93.Y(key, "key");
        this.key = key;
    }

    @Override // unnamed.ClearFlagProvider
    public Object getKey() {
        return this.key;
    }
}
