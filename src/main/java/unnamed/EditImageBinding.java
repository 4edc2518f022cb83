/*
 * View binding for the image-editing screen. It holds the views found in the layout (a header
 * binding, a crop view, a floating action button, a title and the root layout) and the view model
 * bound to them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.jaltatec.cropiwa.CropIwaView;

public abstract class EditImageBinding extends androidx.databinding.a {
   public final ExtendedFloatingActionButton fab;
   public final HeaderBinding headerBinding;
   public final CropIwaView cropView;
   /**
    * This is the only non-final field, so the view model can be assigned after the views are
    * bound.
    */
   public EditImageViewModel viewModel;
   public final ConstraintLayout rootLayout;
   public final TextView titleView;

   public EditImageBinding(Object bindingComponent, View root, HeaderBinding headerBinding, ConstraintLayout rootLayout, ExtendedFloatingActionButton fab, CropIwaView cropView, TextView titleView) {
      super(4, root, bindingComponent);
      this.headerBinding = headerBinding;
      this.rootLayout = rootLayout;
      this.fab = fab;
      this.cropView = cropView;
      this.titleView = titleView;
   }
}
