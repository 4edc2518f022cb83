/*
 * Data binding for the notifications settings screen that drives a progress bar, a list and a
 * state wrapper view from a view model's live data and a host activity. setVariable, setViewState
 * and the live data callbacks set bits in dirtyFlags. executeBindings takes and clears that mask
 * under a lock, then refreshes only the views whose bits are set. Loading, state and items live
 * data are observed in slots 0, 1 and 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.preferences.NotificationsSettingsActivity;
import com.selvevan.zoe.ui.view.StateWrapperView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsSettingsBinding extends NotificationsSettingsBindingBase {

   /**
    * Maps the toolbar's id to binding slot 4, so that view is found by id.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   // Dirty bits: 1 loading, 2 state, 4 items, 8 activity, 16 view model, 32 rebind everything
   public long dirtyFlags = -1L;
   public final ProgressBar progressBar;

   static {
      viewIdMap.put(R.id.toolbar, 4);
   }

   public NotificationsSettingsBinding(View view) {
      // Collects five views into binding slots 0 to 4.
      this(view, ViewDataBinding.m(view, 5, null, viewIdMap));
   }

   private NotificationsSettingsBinding(View view, Object[] bindings) {
      super(null, view, (RecyclerView)bindings[3], (StateWrapperView)bindings[2]);
      MaterialToolbar toolbar = (MaterialToolbar)bindings[4];
      ((CoordinatorLayout)bindings[0]).setTag(null);
      // The progress bar is kept here; the list and state views are held by the base class from
      // slots 3 and 2.
      this.progressBar = (ProgressBar)bindings[1];
      (this.progressBar).setTag(null);
      (this.recyclerView).setTag(null);
      (this.stateWrapperView).setTag(null);

      (view).setTag(R.id.dataBinding, this);
      // Marks a full rebind and schedules the first binding pass.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and zeroing the mask under the lock means changes made during this pass set
         // fresh bits for the next one.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      NotificationsSettingsHost activity = this.activity;
      NotificationsSettingsViewModel viewModel = this.viewModel;
      List items = null;
      // 0x3c covers items, activity, view model and full rebind, which are the inputs of the
      // adapter and its items.
      long listFlags = 0x3cL & dirtyFlags;
      RecyclerViewAttachment attachment;
      BoundListAdapter adapter;
      if(listFlags != 0L) {
         // 0x28 is activity or full rebind, so the list attachment is rebuilt only then and only
         // with a host activity present.
         if((dirtyFlags & 0x28L) != 0L && activity != null) {
            NotificationsSettingsActivity settingsActivity = (NotificationsSettingsActivity)activity;
            attachment = new RecyclerViewAttachment(settingsActivity, AttachmentSpec.DEFAULT);
         } else {
            attachment = null;
         }

         if(activity != null) {
            adapter = ((NotificationsSettingsActivity)activity).listAdapter;
         } else {
            adapter = null;
         }
      } else {
         adapter = null;
         attachment = null;
      }

      boolean showProgress = false;
      ScreenState state;
      if((0x3fL & dirtyFlags) != 0L) {
         // 0x31 is loading, view model or full rebind.
         if((dirtyFlags & 0x31L) != 0L) {
            LiveData loading;
            if(viewModel != null) {
               loading = viewModel.loading;
            } else {
               loading = null;
            }

            // Points observer slot 0 at the current loading data so that later changes reach n
            // with localFieldId 0.
            this.updateLiveDataRegistration(0, loading);
            // A null live data or a null value unboxes to false.
            showProgress = ViewDataBinding.safeUnbox(loading != null ? (Boolean)loading.getValue() : null);
         }

         // 0x32 is state, view model or full rebind.
         if((dirtyFlags & 0x32L) != 0L) {
            LiveData stateData;
            if(viewModel != null) {
               stateData = viewModel.state;
            } else {
               stateData = null;
            }

            this.updateLiveDataRegistration(1, stateData);
            if(stateData != null) {
               state = (ScreenState)stateData.getValue();
            } else {
               state = null;
            }
         } else {
            state = null;
         }

         if(listFlags != 0L) {
            LiveData itemsData;
            if(viewModel != null) {
               itemsData = viewModel.items;
            } else {
               itemsData = null;
            }

            this.updateLiveDataRegistration(2, itemsData);
            if(itemsData != null) {
               items = (List)itemsData.getValue();
            }
         }
      } else {
         state = null;
      }

      if((dirtyFlags & 0x31L) != 0L) {
         ChatUiSupport.bindVisibility(this.progressBar, showProgress);
      }

      if((dirtyFlags & 0x28L) != 0L) {
         RecyclerView recyclerView = this.recyclerView;
         Intrinsics.checkNotNullParameter(recyclerView, "<this>");
         // The attachment goes through X and then g only when one was built.
         if(attachment != null) {
            recyclerView.X(attachment);
         }

         if(attachment != null) {
            recyclerView.g(attachment);
         }
      }

      if(listFlags != 0L) {
         // Adapter and items are passed even when null, for example before the activity or view
         // model is set.
         Helpers.setDataBoundAdapter(this.recyclerView, adapter, items);
      }

      if((dirtyFlags & 0x32L) != 0L) {
         ChatUiSupport.bindState(this.stateWrapperView, state);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 32L;
      }

      this.requestRebind();
   }

   /**
    * Routes a live data change by observer slot: 0 loading, 1 state and 2 items. Only fieldId 0
    * marks the matching bit, and an unknown slot returns false.
    */
   @Override
   public final boolean n(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            if(localFieldId != 2) {
               return false;
            }

            LiveData itemsData = (LiveData)object;
            return this.onItemsChange(fieldId);
         }

         MutableLiveValue stateData = (MutableLiveValue)object;
         return this.onStateChange(fieldId);
      }

      MutableLiveValue loading = (MutableLiveValue)object;
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Variable 19 is the host activity and 20 the view model; any other id is rejected with
      // false.
      if(19 == variableId) {
         this.activity = (NotificationsSettingsHost)value;
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         this.notifyPropertyChanged(19);
         this.requestRebind();
      } else {
         if(20 != variableId) {
            return false;
         }

         this.setViewState((NotificationsSettingsViewModel)value);
      }

      return true;
   }

   public final boolean onItemsChange(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }

   public final boolean onStateChange(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   public final void setViewState(NotificationsSettingsViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 0x10L;
      }

      this.notifyPropertyChanged(20);
      this.requestRebind();
   }
}
