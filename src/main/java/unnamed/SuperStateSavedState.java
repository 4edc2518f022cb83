/*
 * Base class for saved state that wraps a parent Parcelable and writes it to the parcel in
 * writeToParcel, with the shared EMPTY_STATE standing for no parent state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SuperStateSavedState implements Parcelable {
    public SuperStateSavedState() {
        this.superState = null;
    }

    public SuperStateSavedState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        } else {
            // Passing EMPTY_STATE stores null, while the parcel constructor turns a null read into
            // EMPTY_STATE, so the field's value depends on which constructor made the object.
            this.superState = superState != EMPTY_STATE ? superState : null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.superState, flags);
    }

    public SuperStateSavedState(Parcel in, ClassLoader loader) {
        Parcelable state = in.readParcelable(loader);
        this.superState = state != null ? state : EMPTY_STATE;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<SuperStateSavedState> CREATOR = new SwitchingLambda(4);
    public final Parcelable superState;
}
