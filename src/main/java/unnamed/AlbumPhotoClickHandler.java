/*
 * A function object whose job depends on kind. Kind 0 turns album screen events into progress
 * dialog changes, error reports or closing the activity. Kind 1 answers a menu item by showing a
 * list dialog of photo options. Any other kind acts on the index picked in that dialog. Kind 1
 * hands the dialog a new kind 2 handler as its callback, so a menu tap leads into the option
 * branch. Every branch returns the unit result.
 */
package unnamed;

import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import com.selvevan.zoe.R;
import com.selvevan.zoe.ui.photos.CaptionPhotoActivity;
import com.selvevan.zoe.ui.preferences.AlbumPhotoActivity;

import java.util.concurrent.ExecutorService;

public final class AlbumPhotoClickHandler extends LambdaBase implements Mapper {
    /**
     * Selects the branch in invoke: 0 for screen events, 1 for menu items, any other value for a
     * picked option index.
     */
    public final int kind;
    public final AlbumPhotoActivity activity;

    @Override
    public final Object invoke(Object value) {
        UnitResult unit = UnitResult.INSTANCE;
        int kind = this.kind;
        AlbumPhotoActivity activity = this.activity;
        String caption = null;
        switch (kind) {
            case 0: {
                // The chain covers four event types; any other subtype reaches the throw below, so
                // a new event type needs its own branch here.
                AlbumEvent event = (AlbumEvent) value;
                if (event instanceof ErrorEvent) {
                    // The dialog is dismissed before the error is passed on, so it is not left
                    // showing while the error is reported; false is passed as the second argument.
                    activity.dismissProgressDialog();
                    ((ApiErrorHandler) activity.toolbarState.getValue()).handleError(((ErrorEvent) event).error, false);
                } else if (event instanceof ShowMessageEvent) {
                    activity.showProgressDialog(((ShowMessageEvent) event).message);
                } else if (event instanceof DismissProgressEvent) {
                    activity.dismissProgressDialog();
                } else {
                    if (!(event instanceof CloseEvent)) {
                        throw new NoWhenBranchError((Object) null);
                    }

                    // The dialog is dismissed before finish so it does not outlive the closing
                    // activity.
                    activity.dismissProgressDialog();
                    activity.finish();
                }

                ExecutorService executor = ExecutorHolder.executor;
                return unit;
            }
            case 1: {
                AccountScreens.checkNotNullParameter((MenuItem) value, "it");
                int index = AlbumPhotoActivity.initialIndex;
                String[] stringArray = activity.getResources().getStringArray(R.array.album_photo_options);
                AccountScreens.throwNpeMustNotBeNull(stringArray, "resources.getStringArray\u2026rray.album_photo_options)");
                // The kind 2 handler receives the chosen row index from the dialog, which brings
                // control back to the default branch.
                OptionsDialog dialog = AccountScreens.newListDialog(null, stringArray, new AlbumPhotoClickHandler(activity, 2));
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                AccountScreens.throwNpeMustNotBeNull(supportFragmentManager, "supportFragmentManager");
                dialog.show(supportFragmentManager, "album_photo_options");
                return unit;
            }
            default: {
                // Option 0 opens the caption editor and option 1 starts the background work; any
                // other index does nothing and only returns unit.
                int option = ((Number) value).intValue();
                if (option != 0) {
                    if (option == 1) {
                        EventHub viewModel = (EventHub) activity.viewModel.getValue();
                        // A ShowMessageEvent with the please-wait text is published before the
                        // coroutine launches; it is the same event type that kind 0 turns into a
                        // progress dialog.
                        ShowMessageEvent event = new ShowMessageEvent((String) ((StringResolver) viewModel.resolver).textProvider.text(R.string.please_wait));
                        viewModel.events.publish(event);
                        Coroutines.launch$default(viewModel, null, 0, new EventForwarder(viewModel, null), 3);
                    }
                } else {
                    int index = AlbumPhotoActivity.initialIndex;
                    activity.getClass();
                    CaptionPhotoCompanion companion = CaptionPhotoActivity.Companion;
                    AlbumPhoto photo = (AlbumPhoto) ((EventHub) activity.viewModel.getValue()).photoState.getValue();
                    // Request code 114 identifies the result that comes back from the caption
                    // screen; with no current photo the caption passed is null.
                    activity.startActivityForResult(companion.createIntent(activity, photo != null ? photo.getCaption() : caption), 114);
                }

                return unit;
            }
        }
    }

    public AlbumPhotoClickHandler(AlbumPhotoActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }
}
