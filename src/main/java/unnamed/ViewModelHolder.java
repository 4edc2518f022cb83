/*
 * Holds one mutable state whose starting value is a PackedSize built from 0L.
 */
package unnamed;

public final class ViewModelHolder {
    public final MutableStateBox liveData;

    public ViewModelHolder(SpeedRepository repository) {
        this.liveData = StateFactory.mutableStateOf(new PackedSize(0L));
    }
}
