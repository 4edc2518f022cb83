package unnamed;

public final class FlagHolder extends ViewModelBase
{
    /**
     * Starts false until set.
     */
    public boolean enabled;
}
