/*
 * Notification settings contract, shaped like the other preference lists: a PreferenceItemView
 * adapter and a RecyclerView ItemDecoration for it.
 */
package com.selvevan.zoe.ui.preferences;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.model.entity.view.PreferenceItemView;
import com.selvevan.zoe.ui.DataBoundAdapter;

public interface NotificationsSettingsView {

    RecyclerView.ItemDecoration decoration();

    DataBoundAdapter<PreferenceItemView> getAdapter();

}
