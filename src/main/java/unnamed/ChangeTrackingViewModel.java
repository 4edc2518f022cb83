/*
 * Tracks a batch of changes that finish separately. pendingChanges counts the ones still running,
 * and onChangeFinished decrements it. When the count reaches zero, loading is posted false, and a
 * success message goes to events if that last change succeeded. The constructor starts a coroutine
 * on this model as soon as it is created.
 */
package unnamed;

import com.selvevan.zoe.R;

import strv.ktools.EventLiveData;
import androidx.lifecycle.MutableLiveData;

public final class ChangeTrackingViewModel extends BaseViewModel {
    public final SettingsRepository settingsRepository;
    public final AccessApi accessApi;
    public final ResourceProvider resourceProvider;
    public final EventLiveData events = new EventLiveData();
    /**
     * Must hold the number of started changes before any of them finish. Each onChangeFinished
     * call subtracts one, and only reaching exactly zero ends loading.
     */
    public int pendingChanges;
    public final ClickHandler clickHandler = new ClickHandler(this, 11);
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    public final MutableLiveData items = new MutableLiveData(EmptyLists.EMPTY);

    public ChangeTrackingViewModel(SettingsRepository settingsRepository, AccessApi accessApi, ResourceProvider resourceProvider) {
        this.settingsRepository = settingsRepository;
        this.accessApi = accessApi;
        this.resourceProvider = resourceProvider;
        Coroutines.launch$default(this, null, 0, new PhotoListCollectorCoroutine(this, null), 3);
    }

    public static final void onChangeFinished(ChangeTrackingViewModel changeTrackingViewModel, boolean z) {
        // Only the flag of the call that brings the count to zero decides the message. For
        // example, with count 2, a call with false and then one with true still publishes success.
        int i = changeTrackingViewModel.pendingChanges - 1;
        changeTrackingViewModel.pendingChanges = i;
        if (i == 0) {
            if (z) {
                changeTrackingViewModel.events.publish(new SuccessMessage((String) ((StringResolver) changeTrackingViewModel.resourceProvider).strings.get(R.string.successfully_changed)));
            }
            changeTrackingViewModel.loading.postValue(Boolean.FALSE);
        }
    }
}
