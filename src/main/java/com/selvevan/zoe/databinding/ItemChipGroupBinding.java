/*
 * Wraps a layout whose root is a single Chip, so binding is a null check and a cast. The inflate
 * overloads inflate the layout unattached and pass it to bind.
 */
package com.selvevan.zoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.selvevan.zoe.R;

public final class ItemChipGroupBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public ItemChipGroupBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chip_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipGroupBinding bind(@NonNull View rootView) {
    // This explicit check is what rejects a null root, since no child lookup would otherwise touch
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip throws ClassCastException.
    return new ItemChipGroupBinding((Chip) rootView);
  }
}
