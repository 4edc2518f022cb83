/*
 * Base binding for the welcome layout. It exposes its two buttons and the terms text view as final
 * fields, and holds the bound WelcomeView and WelcomeViewModel for a subclass to apply.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.auth.WelcomeView;
import com.selvevan.zoe.ui.auth.WelcomeViewModel;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final Button btnFacebook;

    @NonNull
    public final Button btnSignUp;

    @NonNull
    public final TextView llTerms;

    /**
     * Both bindable fields start null until a subclass setter or setVariable fills them.
     */
    @Bindable
    public WelcomeView mView;

    @Bindable
    public WelcomeViewModel mViewModel;

    public ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnFacebook, Button btnSignUp, ImageView ivLogo, TextView llTerms) {
        // The views arrive already located and cast by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFacebook = btnFacebook;
        this.btnSignUp = btnSignUp;
        this.llTerms = llTerms;
    }
}
