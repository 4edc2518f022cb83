/*
 * Abstract binding for a swipes list screen. It holds the layout's premium button, list, state
 * wrapper and swipe container, plus the bindable MySwipesView and MySwipesViewModel that a
 * concrete subclass reads when it binds.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvevan.zoe.ui.likes.MySwipesView;
import com.selvevan.zoe.ui.likes.MySwipesViewModel;
import com.selvevan.zoe.ui.view.StateWrapperView;

public abstract class FragmentMySwipesBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPremium;
    @NonNull
    public final RecyclerView rvMySwipes;
    @NonNull
    public final StateWrapperView stateful;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @Bindable
    public MySwipesView mView;
    @Bindable
    public MySwipesViewModel mViewModel;

    /**
     * Takes seven views but keeps only four; tvBody, tvTitle and vBackground are accepted and not
     * stored in this class.
     */
    public FragmentMySwipesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button btnPremium, RecyclerView rvMySwipes, StateWrapperView stateful, SwipeRefreshLayout swipeContainer,
                                      TextView tvBody, TextView tvTitle, View vBackground) {
        // _localFieldCount tells ViewDataBinding how many observable slots a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPremium = btnPremium;
        this.rvMySwipes = rvMySwipes;
        this.stateful = stateful;
        this.swipeContainer = swipeContainer;
    }

}
