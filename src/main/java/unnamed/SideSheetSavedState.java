/*
 * Saved view state for a side sheet that adds the behavior's state integer to the superclass
 * state. The parcel layout is the super state followed by one int, and the parcel constructor must
 * read in the same order that writeToParcel writes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends SuperStateSavedState {
   public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(11);
   public final int sheetState;

   public SideSheetSavedState(AbsSavedState superState, SideSheetBehavior behavior) {
      super(superState);
      // Captures the behavior's state at the moment of saving, with no further link to the
      // behavior.
      this.sheetState = behavior.state;
   }

   public SideSheetSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      this.sheetState = parcel.readInt();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(this.superState, flags);
      // Written after the super state, which is the position where the reading constructor expects
      // it after super(parcel, loader) returns.
      parcel.writeInt(this.sheetState);
   }
}
