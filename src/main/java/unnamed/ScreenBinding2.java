/*
 * Abstract data-binding class for a screen made of a RecyclerView and a StateWrapperView. The two
 * views are fixed at construction, while viewModel and presenter are mutable slots.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevan.zoe.ui.view.StateWrapperView;

public abstract class ScreenBinding2 extends androidx.databinding.a {

    public ScreenViewState viewModel;

    public PhotoListViewModel presenter;

    public final RecyclerView recyclerView;

    public final StateWrapperView stateWrapper;

    public ScreenBinding2(Object bindingComponent,View root,RecyclerView recyclerView,StateWrapperView stateWrapper) {
        super(2,root,bindingComponent);
        this.recyclerView = recyclerView;
        this.stateWrapper = stateWrapper;
    }
}
