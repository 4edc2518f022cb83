/*
 * Abstract holder for a report form's views: a subclass passes in the submit button, text input
 * and radio group, which stay fixed, while model and state are public, mutable and not set by the
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.selvevan.zoe.ui.view.PrimaryButton;

public abstract class ActivityFormBinding extends androidx.databinding.a {
   public final PrimaryButton submitButton;
   public final EditText inputField;
   public final RadioGroup optionGroup;
   public ReportUserForm model;
   public ReportUserViewModel state;

   public ActivityFormBinding(Object bindingComponent, View root, PrimaryButton submitButton, EditText inputField, RadioGroup optionGroup) {
      super(4, root, bindingComponent);
      this.submitButton = submitButton;
      this.inputField = inputField;
      this.optionGroup = optionGroup;
   }
}
