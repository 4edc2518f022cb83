/*
 * Preferences list contract: a DataBoundAdapter of PreferenceItemView rows and an ItemDecoration
 * for the RecyclerView that shows them.
 */
package com.selvevan.zoe.ui.preferences;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.model.entity.view.PreferenceItemView;
import com.selvevan.zoe.ui.DataBoundAdapter;

public interface PreferencesView {

    RecyclerView.ItemDecoration decoration();

    DataBoundAdapter<PreferenceItemView> getAdapter();

}
