/*
 * ViewModel that keeps one mutable boolean, false by default, for as long as the ViewModel lives.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class FlagHolder extends ViewModel
{
    public boolean enabled;
}
