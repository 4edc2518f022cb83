/*
 * Holds a primary button, an icon and title and subtitle text views passed to the constructor,
 * plus a view model and a listener that stay null until assigned; subclasses decide how
 * setViewModel applies the view model.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvevan.zoe.ui.view.PrimaryButton;

public abstract class ActionBinding extends androidx.databinding.a {
    public final PrimaryButton button;
    public final ImageView icon;
    public PhotoVerificationViewModel listener;
    public final TextView subtitleText;
    public final TextView titleText;
    public ActionViewModel viewModel;

    public abstract void setViewModel(ActionViewModel actionViewModel);

    public ActionBinding(Object obj, View view, PrimaryButton primaryButton, ImageView imageView, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.button = primaryButton;
        this.icon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
