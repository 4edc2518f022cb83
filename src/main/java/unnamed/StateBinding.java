/*
 * Binds the photo upload screen's views to a screen object and a view model, and tracks what
 * changed as bits in a dirty-flag set. Setters and observed data changes set bits and request a
 * rebind; f takes and clears the bits under the lock and updates only the views those bits affect.
 * Bit 1 marks new photo data, 2 new screen state, 4 a new screen and 8 a new view model. Bit 16
 * marks a full first pass that also sets up the next button.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.photos.upload.UploadAnotherPhotosActivity;
import com.selvevan.zoe.ui.view.PrimaryButton;
import com.selvevan.zoe.ui.view.StateWrapperView;

import java.util.List;

public final class StateBinding extends UploadPhotosBinding implements ClickCallbackListener {

	/**
	 * Maps layout view ids to slots 4 to 8 of the nine-entry view array read in the constructor.
	 */
	public static final SparseIntArray VIEWS_WITH_IDS;

	public final StateWrapperView stateWrapper;

	public final CallbackClickListener nextClickListener;

	public long dirtyFlags;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEWS_WITH_IDS = sparseIntArray;
		sparseIntArray.put(R.id.appbar, 4);
		sparseIntArray.put(R.id.tv_photo_title, 5);
		sparseIntArray.put(R.id.tv_photo_description, 6);
		sparseIntArray.put(R.id.guideline_start, 7);
		sparseIntArray.put(R.id.guideline_end, 8);
	}

	public StateBinding(View view) {
		this(view, androidx.databinding.a.m(view, 9, null, VIEWS_WITH_IDS));
	}

	/**
	 * Clears the tags on the bound views and registers itself on the root view. Then k sets only
	 * the full-pass flag and asks for a rebind, so the -1 written above is replaced by 16.
	 */
	private StateBinding(View view, Object[] objArr) {
		super(null, view, headerOf(objArr), (PrimaryButton) objArr[3], (RecyclerView) objArr[2]);
		this.dirtyFlags = -1;
		Guideline guideline = (Guideline) objArr[8];
		Guideline guideline2 = (Guideline) objArr[7];
		TextView textView = (TextView) objArr[6];
		TextView textView2 = (TextView) objArr[5];
		this.nextButton.setTag(null);
		((CoordinatorLayout) objArr[0]).setTag(null);
		StateWrapperView stateWrapperView = (StateWrapperView) objArr[1];
		this.stateWrapper = stateWrapperView;
		stateWrapperView.setTag(null);
		this.photoList.setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.nextClickListener = new CallbackClickListener(this, 1);
		k();
	}

	/**
	 * Slot 4 may be null, and then the header binding is null too.
	 */
	private static HostComponent headerOf(Object[] objArr) {
		return objArr[4] != null ? HostComponent.bind((View) objArr[4]) : null;
	}

	/**
	 * Does nothing until a screen is set. Otherwise it sends an analytics event with the photo
	 * count, using -1 while the count has no value, then opens the trial offer and finishes the
	 * activity.
	 */
	@Override
	public final void onNextClicked() {
		PhotosScreen screen = this.screen;
		if (screen != null) {
			UploadAnotherPhotosActivity uploadAnotherPhotosActivity = (UploadAnotherPhotosActivity) screen;
			AnalyticsTracker tracker = (AnalyticsTracker) uploadAnotherPhotosActivity.analyticsLazy.getValue();
			Integer count = (Integer) ((UploadPhotosViewModel) uploadAnotherPhotosActivity.viewModelLazy.getValue()).photoCount.getValue();
			tracker.sendEvent(new AnalyticsEvent((count == null ? Integer.valueOf(-1) : count).intValue(), 24));
			AccountScreens.openTrialOffer((Navigator) uploadAnotherPhotosActivity.navigatorLazy.getValue());
			uploadAnotherPhotosActivity.finish();
		}
	}

	/**
	 * Example: after only setViewModel the flags are 8. So 29 & 8 rebinds the adapter and photo
	 * list, 26 & 8 reapplies the state, and 20 & 8 is zero, which leaves the layout manager as it
	 * is.
	 */
	@Override
	public final void f() {
		long j;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		PhotosScreen screen = this.screen;
		UploadPhotosViewModel viewModel = this.viewModel;
		ScreenState state = null;
		// Mask 29 covers bits 1, 4, 8 and 16, which are everything the adapter or its list depends
		// on.
		long adapterDirty = 29 & j;
		BindableAdapter adapter;
		GridLayoutManager gridLayoutManager;
		if (adapterDirty != 0) {
			adapter = screen != null ? ((UploadAnotherPhotosActivity) screen).photosAdapter : null;
			gridLayoutManager = (j & 20) != 0 && screen != null ? ((UploadAnotherPhotosActivity) screen).gridLayoutManager : null;
		} else {
			gridLayoutManager = null;
			adapter = null;
		}
		List value;
		if ((31 & j) != 0) {
			if (adapterDirty != 0) {
				androidx.lifecycle.c liveState = viewModel != null ? viewModel.photos : null;
				// Slot 0 here and slot 1 below are the field ids that n maps to dirty bits 1 and
				// 2.
				u(0, liveState);
				value = liveState != null ? (List) liveState.getValue() : null;
			} else {
				value = null;
			}
			if ((j & 26) != 0) {
				androidx.lifecycle.c stateData = viewModel != null ? viewModel.state : null;
				u(1, stateData);
				if (stateData != null) {
					state = (ScreenState) stateData.getValue();
				}
			}
		} else {
			value = null;
		}
		if ((16 & j) != 0) {
			this.nextButton.setOnClick(this.nextClickListener);
			PrimaryButton primaryButton = this.nextButton;
			primaryButton.setTitle(primaryButton.getResources().getString(R.string.next));
		}
		if ((26 & j) != 0) {
			ChatUiSupport.applyState(this.stateWrapper, state);
		}
		if ((j & 20) != 0) {
			this.photoList.setLayoutManager(gridLayoutManager);
		}
		// The adapter and list are set together; a null screen or view model passes null for them.
		if (adapterDirty != 0) {
			Helpers.setDataBoundAdapter(this.photoList, adapter, value);
		}
	}

	/**
	 * True while any change is waiting to be bound.
	 */
	@Override
	public final boolean j() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void k() {
		synchronized (this) {
			this.dirtyFlags = 16;
		}
		p();
	}

	/**
	 * Field 0 sets bit 1 and field 1 sets bit 2, but only when the change id is 0. Any other field
	 * or change id returns false and marks nothing.
	 */
	@Override
	public final boolean n(int i, int i2, Object obj) {
		if (i == 0) {
			if (i2 != 0) {
				return false;
			}
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			return true;
		} else if (i != 1) {
			return false;
		} else {
			return onChangeFlag(i2);
		}
	}

	/**
	 * Variable 19 sets the screen and 20 the view model; any other id returns false without
	 * changes.
	 */
	@Override
	public final boolean t(int i, Object obj) {
		if (19 == i) {
			this.screen = (PhotosScreen) obj;
			synchronized (this) {
				this.dirtyFlags |= 4;
			}
			e(19);
			p();
			return true;
		} else if (20 != i) {
			return false;
		} else {
			setViewModel((UploadPhotosViewModel) obj);
			return true;
		}
	}

	public final boolean onChangeFlag(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		return true;
	}

	public final void setViewModel(UploadPhotosViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 8;
		}
		e(20);
		p();
	}
}
