/*
 * Abstract data binding for a layout with a primary button, root constraint layout, progress bar
 * and state wrapper.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevan.zoe.ui.view.PrimaryButton;
import com.selvevan.zoe.ui.view.StateWrapperView;

public abstract class StateViewBinding extends androidx.databinding.a {

    public StateViewBinding(Object bindingComponent, View root, PrimaryButton primaryButton, ConstraintLayout rootLayout, ProgressBar progressBar, StateWrapperView stateWrapper) {
        super(5, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.stateWrapper = stateWrapper;
    }

    /**
     * The two view model slots are not set by the constructor, so they stay null until assigned.
     */
    public MainViewModel mainViewModel;
    public SecondaryViewModel secondaryViewModel;

    public final PrimaryButton primaryButton;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final StateWrapperView stateWrapper;
}
