/*
 * Private photo access contract: an adapter of PrivatePhotosAccessItemView rows, a RecyclerView
 * ItemDecoration, and Integer-keyed extras for the empty state.
 */
package com.selvevan.zoe.ui.preferences;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.model.entity.view.PrivatePhotosAccessItemView;
import com.selvevan.zoe.ui.DataBoundAdapter;

import java.util.HashMap;

public interface PrivatePhotosAccessView {

    RecyclerView.ItemDecoration decoration();

    DataBoundAdapter<PrivatePhotosAccessItemView> getAdapter();

    HashMap<Integer, Object> getEmptyExtras();
}
