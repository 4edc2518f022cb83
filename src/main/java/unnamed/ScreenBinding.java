/*
 * Data-binding base for a screen with two plain buttons, a primary button, three included photo
 * item bindings, a state wrapper, a tab layout with an auto-scrolling pager, and a title text. The
 * constructor stores the view references it receives.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.selvevan.zoe.ui.view.AutoScrollViewPager;
import com.selvevan.zoe.ui.view.PrimaryButton;
import com.selvevan.zoe.ui.view.StateWrapperView;

public abstract class ScreenBinding extends androidx.databinding.a {
    public final Button firstButton;
    public final Button secondButton;
    public final PrimaryButton primaryButton;
    public final ItemBinding firstPhoto;
    public final ItemBinding secondPhoto;
    public final StateWrapperView stateView;
    public final TabLayout tabLayout;
    public final AutoScrollViewPager viewPager;
    public final ItemBinding thirdPhoto;
    public final TextView titleText;
    /**
     * These two view-model fields are not final and stay null until assigned; binding expressions
     * read them.
     */
    public PurchaseViewModel purchaseViewModel;
    public ScreenViewModel screenViewModel;

    public ScreenBinding(Object obj, View view, Button firstButton, Button secondButton, PrimaryButton primaryButton, ItemBinding firstPhoto, ItemBinding secondPhoto, StateWrapperView status, TabLayout tabLayout, AutoScrollViewPager viewPager, ItemBinding thirdPhoto, TextView txtTitle) {
        // The base constructor receives 13 together with the root view and the obj argument.
        super(13, view, obj);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.primaryButton = primaryButton;
        this.firstPhoto = firstPhoto;
        this.secondPhoto = secondPhoto;
        this.stateView = status;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.thirdPhoto = thirdPhoto;
        this.titleText = txtTitle;
    }
}
