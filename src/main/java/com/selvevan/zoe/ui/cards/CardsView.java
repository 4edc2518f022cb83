/*
 * Contract a card-stack screen fulfils for its bindings. It provides click handlers for reverse,
 * pass, love key, like, tutorial and filter, three of which take a boolean flag from the caller.
 * It also has getters for the CardView adapter, the CardStackLayoutManager, the lifecycle owner, a
 * GlideListener for the tutorial, and Integer-keyed extras for the empty state.
 */
package com.selvevan.zoe.ui.cards;

import androidx.lifecycle.LifecycleOwner;

import com.selvevan.zoe.model.entity.view.CardView;
import com.selvevan.zoe.ui.DataBoundAdapter;
import com.selvevan.zoe.ui.binding.GlideListener;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import java.util.HashMap;

public interface CardsView {

    void onReverseClick();

    void onPassClick(boolean allowed);

    void onLoveKeyClick(boolean allowed);

    void onLikeClick(boolean allowed);

    void onTutorialClick();

    void onFilterClick();

    GlideListener getTutorialReadyListener();

    LifecycleOwner getLifecycleOwner();

    DataBoundAdapter<CardView> getAdapter();

    CardStackLayoutManager getLayoutManager();

    HashMap<Integer, Object> getEmptyExtras();
}
