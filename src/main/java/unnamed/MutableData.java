/*
 * Wraps a data store in a holder and keeps one key into it. update serializes, unwraps, validates
 * and converts the new value, then replaces the held store with the result of putting the
 * converted value under that key.
 */
package unnamed;

public final class MutableData {
    public final DatabaseErrorHandler holder;
    public final DefinitionKey key;

    public MutableData(DataStore dataStore) {
        DefinitionKey definitionKey = new DefinitionKey("");
        this.holder = new DatabaseErrorHandler(dataStore, 27);
        this.key = definitionKey;
        // At construction the current value under the key is read and passed through the
        // serializer.
        Object value = ((DataStore) this.holder.value).get(definitionKey).getValue();
        new Serializer(definitionKey).write(value);
    }

    public final void update(ViewModelBase2 newValue) {
        DefinitionKey definitionKey = this.key;
        new Serializer(definitionKey).write(newValue);
        Object converted = Unwrapper.unwrap(newValue);
        ValueValidator.validate(converted);
        DataStore node = StoreConverter.toStore(converted);
        // The store returned by put becomes the held store.
        this.holder.value = ((DataStore) this.holder.value).put(definitionKey, node);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MutableData)) {
            return false;
        }
        MutableData mutableData = (MutableData) obj;
        if (!this.holder.equals(mutableData.holder) || !this.key.equals(mutableData.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        KeyInfo currentKey = this.key.currentKey();
        return "MutableData { key = " + (currentKey != null ? currentKey.name : "<none>") + ", value = " + ((DataStore) this.holder.value).describe(true) + " }";
    }
}
