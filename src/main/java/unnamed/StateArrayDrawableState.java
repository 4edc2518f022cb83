/*
 * Drawable container state that keeps one state set per child.
 */
package unnamed;

import android.content.res.Resources;

public abstract class StateArrayDrawableState extends ContainerState
{
    public int[][] stateSets;

    public StateArrayDrawableState(final StateArrayDrawableState stateArrayDrawableState, final StateBuilder stateBuilder, final Resources resources) {
        super(stateArrayDrawableState, stateBuilder, resources);
        if (stateArrayDrawableState != null) {
            // A copied state shares the source's array rather than cloning it, so a change through
            // one is seen by the other.
            this.stateSets = stateArrayDrawableState.stateSets;
        }
        else {
            // A new state sizes the array to the number of children, with each entry null until it
            // is set.
            this.stateSets = new int[this.children.length][];
        }
    }
}
