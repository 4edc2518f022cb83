/*
 * Data binding for the notification schedule screen. Setters and observed LiveData changes set
 * bits in dirtyFlags, and f() clears the bits under the lock and rebinds only what they touch: the
 * item decoration from the handler, the adapter and items on the RecyclerView, and the state on
 * the StateWrapperView. Bit 1 means state data changed, 2 means items data changed, 4 means the
 * handler was set, 8 means the view model was set, and 16 means a full refresh from k().
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.preferences.NotificationsScheduleActivity;
import com.selvevan.zoe.ui.view.StateWrapperView;

import java.util.List;
import androidx.lifecycle.MutableLiveData;

public final class NotificationsScheduleBinding extends ViewDataBindingBase {
   public long dirtyFlags = -1L;

   public NotificationsScheduleBinding(View root) {
      this(root, androidx.databinding.a.m(root, 4, null, null));
   }

   private NotificationsScheduleBinding(View root, Object[] bindings) {
      // The bindings array holds index 0 as the root LinearLayout, 1 as the state wrapper, 2 as
      // the recycler view, and 3 as an optional included view that is bound only when present.
      super(null, root, (RecyclerView)bindings[2], (StateWrapperView)bindings[1]);
      Object includedView = bindings[3];
      if (includedView != null) {
         InstanceRegistry.bind((View)includedView);
      }

      ((LinearLayout)bindings[0]).setTag(null);
      this.recyclerView.setTag(null);
      this.stateWrapperView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // k() sets the flags to 16, and 16 falls inside every mask in f(), so the first pass binds
      // everything.
      this.k();
   }

   @Override
   public final void f() {
      long flags;
      synchronized(this) {
         // Copying and clearing under the lock means changes that arrive during the rebind set new
         // bits for the next pass instead of being lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ScheduleHandler handler = this.handler;
      DayScheduleViewModel viewModel = this.viewModel;
      List items = null;
      // 0x14: handler, 0x19: state, 0x1e: adapter and items
      long itemsFlags = 0x1eL & flags;
      ScheduleItemDecoration decoration;
      ScheduleAdapter adapter;
      if (itemsFlags != 0L) {
         if ((flags & 0x14L) != 0L && handler != null) {
            NotificationsScheduleActivity activity = (NotificationsScheduleActivity)handler;
            decoration = new ScheduleItemDecoration(activity, DecorationStyle.DEFAULT);
         } else {
            decoration = null;
         }

         // The adapter comes from the handler even when only the items or the view model changed;
         // with no handler it is null.
         adapter = handler != null ? ((NotificationsScheduleActivity)handler).adapter : null;
      } else {
         adapter = null;
         decoration = null;
      }

      ViewState state;
      // For example, after setViewModel alone the flags are 8. 8 & 0x19 rebinds the state and 8 &
      // 0x1e rebinds the items, but 8 & 0x14 is zero, so the decoration is left alone.
      if ((0x1fL & flags) != 0L) {
         if ((flags & 0x19L) != 0L) {
            androidx.lifecycle.c stateData;
            if (viewModel != null) {
               stateData = viewModel.state;
            } else {
               stateData = null;
            }

            this.u(0, stateData);
            if (stateData != null) {
               state = (ViewState)stateData.getValue();
            } else {
               state = null;
            }
         } else {
            state = null;
         }

         if (itemsFlags != 0L) {
            androidx.lifecycle.c itemsData;
            if (viewModel != null) {
               itemsData = viewModel.items;
            } else {
               itemsData = null;
            }

            this.u(1, itemsData);
            if (itemsData != null) {
               items = (List)itemsData.getValue();
            }
         }
      } else {
         state = null;
      }

      if ((0x14L & flags) != 0L) {
         RecyclerView recyclerView = this.recyclerView;
         // With no handler the decoration is null and the recycler view is not touched.
         if (decoration != null) {
            recyclerView.X(decoration);
         }

         if (decoration != null) {
            recyclerView.g(decoration);
         }
      }

      if (itemsFlags != 0L) {
         RecyclerBindings.bindItems(this.recyclerView, adapter, items);
      }

      if ((flags & 0x19L) != 0L) {
         StateBindings.bindState(this.stateWrapperView, state);
      }
   }

   @Override
   public final boolean j() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void k() {
      synchronized(this) {
         this.dirtyFlags = 16L;
      }

      this.p();
   }

   @Override
   public final boolean n(int localFieldId, int fieldId, Object object) {
      // Change notifications map to bits: local field 0 sets bit 1 and local field 1 sets bit 2,
      // in both cases only for fieldId 0. Anything else reports no change.
      boolean changed = false;
      switch(localFieldId) {
      case 0:
         MutableLiveData state = (MutableLiveData)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               changed = true;
            }
         }
         break;
      case 1:
         ListLiveData items = (ListLiveData)object;
         changed = this.setEnabledDirty(fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public final boolean t(int variableId, Object value) {
      // Variable 19 is the handler and 20 is the view model. Any other id returns false, so the
      // caller knows the variable was not handled.
      if (19 == variableId) {
         this.handler = (ScheduleHandler)value;
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         this.e(19);
         this.p();
      } else {
         if (20 != variableId) {
            return false;
         }

         this.setViewModel((DayScheduleViewModel)value);
      }

      return true;
   }

   public final boolean setEnabledDirty(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   public final void setViewModel(DayScheduleViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.e(20);
      this.p();
   }
}
