/*
 * Data-binding class for a layout holding a ComposeView, a ContentView and a TabLayout. The views
 * are fixed at construction, while viewModel and handler are binding variables set afterwards.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabsComposeBinding extends androidx.databinding.a {
    public final ComposeView composeView;
    public final ContentView contentView;
    public final TabLayout tabLayout;
    public TabsViewModel viewModel;
    public TabsHandler handler;

    public TabsComposeBinding(Object bindingComponent, View root, ComposeView composeView, ContentView contentView, TabLayout tabLayout) {
        super(2, root, bindingComponent);
        this.composeView = composeView;
        this.contentView = contentView;
        this.tabLayout = tabLayout;
    }
}
