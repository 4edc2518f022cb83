/*
 * Abstract binding for an Instagram screen layout. It exposes the follow button, the disconnect
 * row and a StateWrapperView, plus the InstagramViewModel that a subclass binds. Concrete
 * subclasses resolve the views from the inflated root and pass them to this constructor, which
 * forwards the component, root and observed-field count to ViewDataBinding.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.ui.preferences.InstagramViewModel;
import com.selvevan.zoe.ui.view.StateWrapperView;

public abstract class ActivityInstagramBinding extends ViewDataBinding {

    public final Button btnFollow;
    public final LinearLayout llDisconnect;
    public final StateWrapperView swv;

    public InstagramViewModel mViewModel;

    public ActivityInstagramBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnFollow
            , ImageView ivInstagramIcon
            , LinearLayout llDisconnect
            , StateWrapperView swv
            , TextView tvName
            , TextView tvUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.llDisconnect = llDisconnect;
        this.swv = swv;
    }
}
