/*
 * Abstract binding base for an empty cards layout. It exposes two buttons and two nested slider
 * bindings, for age and distance. It also holds the age and distance slider views and two click
 * listeners as variables. Guidelines and text views given to the constructor are not stored.
 */
package com.selvevan.zoe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.selvevan.zoe.model.entity.view.AgeSliderView;
import com.selvevan.zoe.model.entity.view.DistanceSliderView;

public abstract class LayoutCardsEmptyBinding extends ViewDataBinding {

    public final Button btnMore;

    public final Button btnUpdate;

    public final ItemProfileEditAgeBinding layoutAge;

    public final ItemProfileEditDistanceBinding layoutDistance;

    public AgeSliderView mAgeItemView;

    public DistanceSliderView mDistanceItemModel;

    public View.OnClickListener mFilterListener;

    public View.OnClickListener mUpdateListener;

    public LayoutCardsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnMore, Button btnUpdate, Guideline guidelineEnd, Guideline guidelineStart, ItemProfileEditAgeBinding layoutAge, ItemProfileEditDistanceBinding layoutDistance, TextView tvMessage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.btnUpdate = btnUpdate;
        this.layoutAge = layoutAge;
        // setContainedBinding registers each nested binding as a child of this one, so their
        // pending bindings run when this binding executes.
        setContainedBinding(this.layoutAge);
        this.layoutDistance = layoutDistance;
        setContainedBinding(this.layoutDistance);
    }

}
