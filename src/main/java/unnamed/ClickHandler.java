/*
 * One click listener serves many screens. The id given at construction picks a branch in onClick,
 * and target must be the type that branch casts to, or the click throws ClassCastException. The
 * branches cover media player track settings, settings menu navigation, clearing a field, toggling
 * password masking, and forwarding to view models or finishing activities. Any id outside 0 to 14
 * falls to the default branch, which finishes an EditProfileActivity.
 */
package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.DashboardActivity;
import com.selvevan.zoe.ui.premium.special.SpecialOfferActivity;
import com.selvevan.zoe.ui.profile.EditProfileActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ClickHandler implements View.OnClickListener {
  /**
   * This value is fixed at construction; each case in onClick states which target type it needs.
   */
  public final int id;
  public final Object target;

  public ClickHandler(Object obj, int i) {
    this.id = i;
    this.target = obj;
  }

  @Override public final void onClick(View view) {
    int id = this.id;
    int i = 0;
    Object obj = this.target;
    switch (id) {
      case 0: {
        PlayerControls controls = ((ControlsAdapter) obj).controls;
        PlayerHandle player = controls.player;
        // The whole branch is skipped when no player is attached or the player doesn't report
        // command 29, and the settings popup then stays open.
        if (player != null && ((BasePlayerHandle) player).isCommandAvailable(29)) {
          TrackParameters parameters = ((PlayerImpl) controls.player).getTrackParameters();
          PlayerHandle currentPlayer = controls.player;
          // getClass() here acts as a null check: a null parameters object throws
          // NullPointerException before a builder is built from it.
          parameters.getClass();
          TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
          // Only track type 1 changes: its overrides are cleared, the type is enabled again, and
          // the result is applied to the player.
          builder.clearTrackOverrides(1);
          builder.setTrackTypeDisabled(1, false);
          TrackParameters updated = new TrackParameters(builder);
          ((PlayerImpl) currentPlayer).setTrackParameters(updated);
          // Slot 1 of the settings subtexts gets the auto label, so that row shows the reset
          // before the popup closes.
          String string = controls.getResources().getString(R.string.exo_track_selection_auto);
          controls.settingsAdapter.subtexts[1] = string;
          controls.settingsWindow.dismiss();
        }
        return;
      }
      case 1: {
        TrackViewHolder holder = (TrackViewHolder) obj;
        int viewType = TrackViewHolder.VIEW_TYPE;
        int adapterPosition = holder.getAdapterPosition();
        PlayerControls controls = holder.controls;
        View anchor = controls.settingsButton;
        // Row 0 opens the primary adapter and row 1 the secondary one, both anchored to the
        // settings button. Any other row only closes the popup.
        if (adapterPosition == 0) {
          anchor.getClass();
          controls.displayAdapter(controls.primaryAdapter, anchor);
        } else if (adapterPosition == 1) {
          anchor.getClass();
          controls.displayAdapter(controls.secondaryAdapter, anchor);
        } else {
          controls.settingsWindow.dismiss();
        }
        return;
      }
      case 2: {
        PlayerControls controls = ((ControlsAdapter) obj).controls;
        PlayerHandle player = controls.player;
        if (player != null && ((BasePlayerHandle) player).isCommandAvailable(29)) {
          TrackParameters parameters = ((PlayerImpl) controls.player).getTrackParameters();
          PlayerHandle currentPlayer = controls.player;
          parameters.getClass();
          TrackParametersBuilder builder = new TrackParametersBuilder(parameters);
          // This uses the same guard as case 0 but for track type 3. Here selectionFlags is
          // replaced outright with -3 rather than combined, and no subtext is updated.
          builder.clearTrackOverrides(3);
          builder.selectionFlags = -3;
          TrackParameters updated = new TrackParameters(builder);
          ((PlayerImpl) currentPlayer).setTrackParameters(updated);
          controls.settingsWindow.dismiss();
        }
        return;
      }
      case 3: {
        com.facebook.internal.u0 dialog = (com.facebook.internal.u0) obj;
        int dialogCode = com.facebook.internal.u0.m;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.cancel();
        return;
      }
      case 4: {
        com.facebook.login.k loginHandler = (com.facebook.login.k) obj;
        int loginCode = com.facebook.login.k.l_2;
        Intrinsics.checkNotNullParameter(loginHandler, "this$0");
        loginHandler.j();
        return;
      }
      case 5: {
        ClearTextDelegate delegate = (ClearTextDelegate) obj;
        EditText editText = delegate.editText;
        // Nothing happens when no EditText is bound. Once one is bound, the icon is refreshed even
        // if getText returned null and nothing was cleared.
        if (editText != null) {
          Editable text = editText.getText();
          if (text != null) {
            text.clear();
          }
          delegate.refreshIconState();
        }
        return;
      }
      case 6: {
        TapState state = (TapState) obj;
        boolean enabled = TapState.ENABLED;
        state.handleClick();
        return;
      }
      case 7: {
        ItemSelectionSync sync = (ItemSelectionSync) obj;
        TextView field = sync.textField;
        if (field != null) {
          // The caret position is read before the transformation changes and set back afterwards,
          // so toggling keeps it in place; a caret at 5 stays at 5. A negative value means there
          // is no selection and is not restored.
          int selectionEnd = field.getSelectionEnd();
          TextView currentField = sync.textField;
          // Masked text, with a password transformation present, becomes plain by removing the
          // transformation. Anything else, including no transformation at all, becomes masked.
          if ((currentField != null && currentField.getTransformationMethod() instanceof PasswordTransformationMethod ? 1 : i)
              != 0) {
            sync.textField.setTransformationMethod(null);
          } else {
            sync.textField.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }
          if (selectionEnd >= 0) {
            sync.textField.setSelection(selectionEnd);
          }
          sync.refreshIconState();
        }
        return;
      }
      case 8: {
        Function0 action = (Function0) obj;
        Intrinsics.checkNotNullParameter(action, "$action");
        action.invoke();
        return;
      }
      case 9: {
        DashboardActivity activity = (DashboardActivity) obj;
        int code = DashboardActivity.RESULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The view model hears the close first, and only then does the activity finish.
        activity.getViewModel().onCloseClicked();
        activity.finish();
        return;
      }
      case 10: {
        Activity activity = (BaseActivity) obj;
        int code = BaseActivity.RESULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        return;
      }
      case 11: {
        ChangeTrackingViewModel viewModel = (ChangeTrackingViewModel) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        CoroutineLaunch.launch(viewModel, null, 0, new ChangeTrackingTask(viewModel, null), 3);
        return;
      }
      case 12: {
        ProfileVerificationViewModel viewModel = (ProfileVerificationViewModel) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.submit();
        return;
      }
      case 13: {
        SpecialOfferActivity activity = (SpecialOfferActivity) obj;
        int code = SpecialOfferActivity.RESULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SpecialOfferViewModel viewModel = activity.getViewModel();
        viewModel.getClass();
        new OfferProduct(null, "MOCK", 0, 0, 13, null);
        // Every offer field is filled with fixed values: the info and period texts from resources,
        // a price of "$6.99", an original price formatted from "$9.99" and the period text, a
        // discount of 50, and a purchase label formatted with 50. One event from EventFactory is
        // posted after that.
        LiveValue offerInfo = viewModel.offerInfo;
        AppResources resources = (AppResources) viewModel.resourceSource;
        offerInfo.setValue(resources.strings.get(R.string.special_offer_info));
        viewModel.price.setValue("$6.99");
        LiveValue period = viewModel.period;
        StringProvider strings = resources.strings;
        period.setValue(strings.get(R.string.special_offer_period_mo));
        LiveValue originalPrice = viewModel.originalPrice;
        StringProvider formats = resources.formats;
        originalPrice.setValue(((TextFormatter) formats.get(R.string.special_offer_original_price_per_period))
            .format("$9.99", strings.get(R.string.special_offer_period_mo)));
        viewModel.discount.setValue(50L);
        viewModel.purchaseLabel.setValue(((TextFormatter) formats.get(R.string.special_offer_purchase)).format(50L));
        viewModel.events.postValue(EventFactory.create());
        return;
      }
      case 14: {
        PurchaseViewModel viewModel = (PurchaseViewModel) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.onPurchaseClicked();
        return;
      }
      default: {
        // This branch is reached for id 15, any larger id and any negative id.
        Activity activity = (EditProfileActivity) obj;
        int code = EditProfileActivity.RESULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
        return;
      }
    }
  }
}
