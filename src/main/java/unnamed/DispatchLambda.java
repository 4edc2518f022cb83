/*
 * Routes one callback type to many different screen and view-model reactions: invoke reads the
 * fixed id given at construction and casts both the captured receiver and the incoming argument to
 * the types that id expects. Most branches react to a sealed set of events by finishing an
 * activity, setting a result, opening a screen or passing an error to an error handler, and throw
 * IllegalStateFailure on an event type they do not list. Ids 5 and 9, 10 to 13, 16 and 17, and 28
 * upward share helper methods, and each helper switches on the same id again to pick its receiver
 * type. Instances hold no mutable state, and pairing an id with the wrong receiver fails with a
 * ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResult;
import com.selvevan.zoe.R;
import com.selvevan.zoe.business.worker.UpdateConsentWorker;
import com.selvevan.zoe.ui.auth.ForgotPasswordActivity;
import com.selvevan.zoe.ui.auth.social.instagram.InstagramLoginActivity;
import com.selvevan.zoe.ui.chat.media.PreviewPhotoActivity;
import com.selvevan.zoe.ui.consent.ConsentActivity;
import com.selvevan.zoe.ui.photos.CaptionPhotoActivity;
import com.selvevan.zoe.ui.photos.picker.InstagramPhotoPickerActivity;
import com.selvevan.zoe.ui.photos.picker.facebook.FacebookPhotoPickerActivity;
import com.selvevan.zoe.ui.preferences.InstagramActivity;
import com.selvevan.zoe.ui.preferences.NotificationsScheduleActivity;
import com.selvevan.zoe.ui.preferences.NotificationsSettingsActivity;
import com.selvevan.zoe.ui.preferences.PasswordActivity;
import com.selvevan.zoe.ui.preferences.PrivatePhotosAccessActivity;
import com.selvevan.zoe.ui.preferences.ProfileVerificationActivity;
import com.selvevan.zoe.ui.preferences.ResetPasswordSuccessActivity;
import com.selvevan.zoe.ui.preferences.VerificationFilterActivity;
import com.selvevan.zoe.ui.preferences.VerificationSuccessActivity;
import com.selvevan.zoe.ui.premium.standard.PremiumActivity;

import java.util.List;
import java.util.concurrent.ExecutorService;

import strv.ktools.LogKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Single-argument callback whose behaviour is selected by {@link #id};
 * {@link #signatureId} holds the captured receiver.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke and in the helpers; it is final, so one instance always
     * performs the same reaction.
     */
    public final int id;

    /**
     * Receiver that the chosen branch casts and acts on, for example a ConfirmDialogFragment for
     * id 10 or a ConsentActivity for id 9; its runtime type must match the id.
     */
    public final Object signatureId;

    public DispatchLambda(Object obj, int i) {
        // Arity 1 marks this as a one-argument function for the Kotlin runtime.
        super(1);
        this.id = i;
        this.signatureId = obj;
    }

    /**
     * Fills an alert dialog builder for ids 10 to 13. Ids 10 to 12 read title, message and button
     * settings from the fragment's argument Bundle, while any other id treats the receiver as a
     * DialogHolder and only sets its bound root view as the dialog content.
     */
    public final void configureAlertDialog(AlertBuilder alertBuilder) {
        int i = this.id;
        // string2 and string3 are shared by the three Bundle-based cases: string2 collects the
        // message and string3 supplies the empty-string fallback.
        String string2 = null;
        String string3 = "";
        Object obj2 = this.signatureId;
        switch (i) {
            case 10: {
                Intrinsics.checkNotNullParameter(alertBuilder, "$this$alertDialog");
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) obj2;
                Bundle arguments = confirmDialogFragment.getArguments();
                // A missing Bundle or a missing title key yields null, which becomes an empty
                // title.
                String string5 = arguments != null ? arguments.getString("title") : null;
                if (string5 == null) {
                    string5 = "";
                }
                alertBuilder.setTitle(string5);
                Bundle arguments2 = confirmDialogFragment.getArguments();
                if (arguments2 != null) {
                    string2 = arguments2.getString("message");
                }
                if (string2 != null) {
                    string3 = string2;
                }
                alertBuilder.setMessage(string3);
                Bundle arguments3 = confirmDialogFragment.getArguments();
                // With no arguments the dialog stays cancelable, but with arguments that lack the
                // cancelable key, Bundle.getBoolean returns false and the dialog cannot be
                // cancelled.
                confirmDialogFragment.setCancelable(arguments3 != null ? arguments3.getBoolean("cancelable") : true);
                Bundle arguments4 = confirmDialogFragment.getArguments();
                // Without arguments the button text id is -1. The listener's second argument, 0
                // here and 1 for the negative button, tells the two buttons' listeners apart.
                alertBuilder.setPositiveButton(arguments4 != null ? arguments4.getInt("positive_btn_text") : -1, new ConfirmDialogClickListener(confirmDialogFragment, 0));
                Bundle arguments5 = confirmDialogFragment.getArguments();
                // The negative button is added when there are no arguments or when the
                // negative_button flag is true; an argument Bundle that lacks the key leaves it
                // out.
                if (arguments5 != null ? arguments5.getBoolean("negative_button") : true) {
                    Bundle arguments6 = confirmDialogFragment.getArguments();
                    alertBuilder.setNegativeButton(arguments6 != null ? arguments6.getInt("negative_btn_text") : -1, new ConfirmDialogClickListener(confirmDialogFragment, 1));
                }
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(alertBuilder, "$this$alertDialog");
                PermissionDialogFragment permissionDialogFragment = (PermissionDialogFragment) obj2;
                Bundle arguments7 = permissionDialogFragment.getArguments();
                String string6 = arguments7 != null ? arguments7.getString("title") : null;
                if (string6 == null) {
                    string6 = "";
                }
                alertBuilder.setTitle(string6);
                Bundle arguments8 = permissionDialogFragment.getArguments();
                if (arguments8 != null) {
                    string2 = arguments8.getString("message");
                }
                if (string2 != null) {
                    string3 = string2;
                }
                alertBuilder.setMessage(string3);
                // Unlike id 10, both buttons use fixed confirm and discard texts, and
                // cancelability is left untouched.
                alertBuilder.setPositiveButton(R.string.confirm, new com.facebook.login.h(permissionDialogFragment, 2));
                Bundle arguments9 = permissionDialogFragment.getArguments();
                if (arguments9 != null ? arguments9.getBoolean("negative_button") : true) {
                    alertBuilder.setNegativeButton(R.string.discard, new DiscardClickListener());
                }
                return;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(alertBuilder, "$this$alertDialog");
                UnmatchDialogFragment unmatchDialogFragment = (UnmatchDialogFragment) obj2;
                Bundle arguments10 = unmatchDialogFragment.getArguments();
                if (arguments10 != null) {
                    string2 = arguments10.getString("message");
                }
                // Only a message is set here; this dialog gets no title.
                alertBuilder.setMessage(string2 != null ? string2 : "");
                alertBuilder.setPositiveButton(R.string.unmatch, new UnmatchClickListener(unmatchDialogFragment, 0));
                alertBuilder.setNegativeButton(R.string.discard, new UnmatchClickListener(unmatchDialogFragment, 1));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(alertBuilder, "$this$alertDialog");
                // Id 13 and any other unlisted id land here, so the receiver must be a
                // DialogHolder.
                View root = ((DialogHolder) obj2).getBinding().root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                alertBuilder.setView(root);
                return;
            }
        }
    }

    /**
     * Forwards only ErrorState values as one-shot events. Id 16 posts an AlbumsErrorEvent on the
     * albums view model, and every other id posts an AlbumResult, the same type that case 18 of
     * invoke hands to the picker's error handler. All other states are ignored.
     */
    public final void onStateChanged(UiState uiState) {
        int i = this.id;
        Object obj2 = this.signatureId;
        switch (i) {
            case 16:
                Intrinsics.checkNotNullParameter(uiState, "state");
                if (uiState instanceof ErrorState) {
                    ((FacebookAlbumsViewModel) obj2).events.postValue(new AlbumsErrorEvent(((ErrorState) uiState).error));
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(uiState, "state");
                if (uiState instanceof ErrorState) {
                    ((FacebookPhotosViewModel) obj2).events.postValue(new AlbumResult(((ErrorState) uiState).error));
                }
                return;
        }
    }

    /**
     * Passes every purchase in the result, in list order, to the owning view model's
     * handlePurchase. Id 28 uses PremiumViewModel and any other id uses PurchaseViewModel; an
     * empty purchase list does nothing.
     */
    public final void onPurchasesResult(PurchasesResult purchasesResult) {
        int i = this.id;
        Object obj2 = this.signatureId;
        switch (i) {
            case 28: {
                Intrinsics.checkNotNullParameter(purchasesResult, "result");
                Iterable<Purchase> purchasesList = purchasesResult.getPurchasesList();
                PremiumViewModel premiumViewModel = (PremiumViewModel) obj2;
                for (Purchase purchase : purchasesList) {
                    PremiumViewModel.handlePurchase(premiumViewModel, purchase);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(purchasesResult, "result");
                Iterable<Purchase> purchasesList = purchasesResult.getPurchasesList();
                PurchaseViewModel purchaseViewModel = (PurchaseViewModel) obj2;
                for (Purchase purchase : purchasesList) {
                    PurchaseViewModel.handlePurchase(purchaseViewModel, purchase);
                }
                return;
            }
        }
    }

    /**
     * Id 5 ignores the flag and refreshes TempFileFactory's state from isReady. Every other id,
     * which invoke reaches through id 9, records the consent answer.
     */
    public final void onBooleanResult(boolean z) {
        int i = this.id;
        Object obj2 = this.signatureId;
        switch (i) {
            case 5: {
                TempFileFactory tempFileFactory = (TempFileFactory) obj2;
                // The posted value is the inverse of readiness: true while the factory is not
                // ready and false once it is.
                boolean notReady = !tempFileFactory.isReady();
                tempFileFactory.state.setValue(Boolean.valueOf(notReady));
                return;
            }
            default: {
                // The consent answer is saved through a one-time UpdateConsentWorker request that
                // carries it as input data, and the request is queued before the activity finishes
                // at the end of this branch.
                WorkRequestBuilder workRequestBuilder = new OneTimeWorkRequestBuilder(UpdateConsentWorker.class);
                Pair[] pairs = new Pair[1];
                pairs[0] = new Pair("consent_key", Boolean.valueOf(z));
                DataBuilder dataBuilder = new DataBuilder();
                Pair pair = pairs[0];
                String key = (String) pair.first;
                // Adds the single consent_key pair to the input data; this builder takes the
                // pair's value first and its key second.
                dataBuilder.put(pair.second, key);
                WorkData workData = dataBuilder.build();
                workRequestBuilder.workSpec.input = workData;
                WorkRequest workRequestBuild = workRequestBuilder.build();
                ConsentActivity consentActivity = (ConsentActivity) obj2;
                GroupView.getWorkManager(consentActivity).enqueue(workRequestBuild);
                // RESULT_OK (-1) is set only when consent is granted; a denial leaves the
                // activity's result unchanged.
                if (z) {
                    consentActivity.setResult(-1);
                }
                CompanionObject companion = ConsentActivity.Companion;
                // Granted and denied answers are tracked as separate analytics events, and the
                // activity closes in both cases.
                if (z) {
                    ((Analytics) consentActivity.navigator.getValue()).track(ConsentGrantedEvent.INSTANCE);
                } else {
                    ((Analytics) consentActivity.navigator.getValue()).track(ConsentDeniedEvent.INSTANCE);
                }
                consentActivity.finish();
                return;
            }
        }
    }

    /**
     * Entry point for every id. Branches that only react return Unit, while ids 2, 19 and 25
     * return a computed value: the result of StringCodec.encode, a photo list and a string
     * resource id. Ids that have helper methods delegate to them with the argument cast to the
     * helper's parameter type.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        // z3 is used only by the error-cause check in id 3 and starts true, which means no log
        // line.
        boolean z3 = true;
        Object obj2 = this.signatureId;
        switch (i) {
            case 0:
                ((MutableValue) obj2).setValue(obj);
                return unit;
            case 1:
                ForgotPasswordEvent forgotPasswordEvent = (ForgotPasswordEvent) obj;
                // A sent email only hides the keyboard. An error message is shown and then the
                // screen closes, and an API error goes to the error handler with false as its
                // second argument. Any other event type throws, which keeps the branch exhaustive.
                if (forgotPasswordEvent instanceof EmailSentEvent) {
                    ActivityHelper.hideKeyboard((ForgotPasswordActivity) obj2);
                } else if (forgotPasswordEvent instanceof ErrorMessageEvent) {
                    ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) obj2;
                    forgotPasswordActivity.showMessage(((ErrorMessageEvent) forgotPasswordEvent).message);
                    forgotPasswordActivity.finish();
                } else if (forgotPasswordEvent instanceof ApiErrorEvent) {
                    ((ApiErrorHandler) ((ForgotPasswordActivity) obj2).errorHandler.getValue()).handleError(((ApiErrorEvent) forgotPasswordEvent).error, false);
                } else {
                    throw new IllegalStateFailure((Object) null);
                }
                ExecutorService executorService = ExecutorHolder.EXECUTOR;
                return unit;
            case 2:
                String str = (String) obj;
                ((TextRepository) obj2).delegate.getClass();
                return StringCodec.encode(str);
            case 3:
                InstagramLoginEvent instagramLoginEvent = (InstagramLoginEvent) obj;
                // A login code is tracked as a success and returned to the caller under extra_code
                // with RESULT_OK. An access token is returned under token without analytics, and
                // both close the login screen. A success event instead loads its URL in the web
                // view.
                if (instagramLoginEvent instanceof CodeEvent) {
                    InstagramLoginActivity instagramLoginActivity = (InstagramLoginActivity) obj2;
                    ((Analytics) instagramLoginActivity.analytics.getValue()).track(InstagramLoginSuccessEvent.INSTANCE);
                    Intent intent = new Intent();
                    intent.putExtra("extra_code", ((CodeEvent) instagramLoginEvent).code);
                    instagramLoginActivity.setResult(-1, intent);
                    instagramLoginActivity.finish();
                } else if (instagramLoginEvent instanceof AccessTokenEvent) {
                    InstagramLoginActivity instagramLoginActivity2 = (InstagramLoginActivity) obj2;
                    Intent intent2 = new Intent();
                    intent2.putExtra("token", ((AccessTokenEvent) instagramLoginEvent).token);
                    instagramLoginActivity2.setResult(-1, intent2);
                    instagramLoginActivity2.finish();
                } else if (instagramLoginEvent instanceof ErrorEvent) {
                    InstagramLoginActivity instagramLoginActivity3 = (InstagramLoginActivity) obj2;
                    ErrorCause errorCause = ((ErrorEvent) instagramLoginEvent).cause;
                    CompanionObject companionObject = InstagramLoginActivity.companion;
                    instagramLoginActivity3.getClass();
                    // Offline causes show the network_offline text, and causes that carry a
                    // message show that message.
                    if (errorCause instanceof NoOpPolicy) {
                        String string4 = instagramLoginActivity3.getString(R.string.network_offline);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(UiResourcesR.string.network_offline)");
                        instagramLoginActivity3.showSnackbar(string4);
                    } else if (errorCause instanceof ErrorWithMessage) {
                        instagramLoginActivity3.showSnackbar(((ErrorWithMessage) errorCause).message);
                    } else if (errorCause instanceof UnknownError) {
                        instagramLoginActivity3.showSnackbar(((UnknownError) errorCause).message);
                    } else {
                        // Causes in this list set z3 to whether the cause equals
                        // DefaultHolder.instance, so each of them is logged as unexpected unless
                        // it is that instance. Any cause outside the list keeps z3 true and logs
                        // nothing.
                        if ((errorCause instanceof BlockedUser) || (errorCause instanceof ErrorWithFlag) || (errorCause instanceof ServerError) || (errorCause instanceof OutOfPowerMessagesError) || Intrinsics.areEqual(errorCause, NetworkError.INSTANCE) || Intrinsics.areEqual(errorCause, TimeoutError.INSTANCE) || (errorCause instanceof AuthError)) {
                            z3 = Intrinsics.areEqual(errorCause, DefaultHolder.instance);
                        }
                        if (!z3) {
                            LogKt.logE("This should not happen. Error: " + errorCause);
                        }
                    }
                } else if (instagramLoginEvent instanceof SuccessEvent) {
                    ((ProgressWebViewBinding) ((InstagramLoginActivity) obj2).getBinding()).webView.loadUrl(((SuccessEvent) instagramLoginEvent).url);
                } else {
                    throw new IllegalStateFailure((Object) null);
                }
                ExecutorService executorService2 = ExecutorHolder.EXECUTOR;
                return unit;
            case 4:
                ChatActionResult chatActionResult = (ChatActionResult) obj;
                Intrinsics.checkNotNullParameter(chatActionResult, "result");
                // An id of -1 means there is no chat to act on, so nothing happens. Action ordinal
                // 0 removes the item from the list and opens the chat with that id, ordinal 1 only
                // removes it, and any other ordinal is ignored; for example, id 42 with ordinal 0
                // removes item 42 and opens chat 42.
                long j = chatActionResult.id;
                if (j != -1) {
                    int iOrdinal = chatActionResult.action.ordinal();
                    if (iOrdinal != 0) {
                        if (iOrdinal == 1) {
                            NotificationComposeFragment notificationComposeFragment = (NotificationComposeFragment) obj2;
                            int i4 = NotificationComposeFragment.DEFAULT_STATE;
                            ((ListStateViewModel) notificationComposeFragment.sessionTracker.getValue()).removeItem(j);
                        }
                    } else {
                        NotificationComposeFragment notificationComposeFragment2 = (NotificationComposeFragment) obj2;
                        int i5 = NotificationComposeFragment.DEFAULT_STATE;
                        ((ListStateViewModel) notificationComposeFragment2.sessionTracker.getValue()).removeItem(j);
                        ((AppNavigator) notificationComposeFragment2.getNavController()).openChatById(j);
                    }
                }
                return unit;
            case 5:
                // Ids 5 and 9 both route to onBooleanResult, which chooses TempFileFactory for 5
                // and the consent flow for 9.
                onBooleanResult(((Boolean) obj).booleanValue());
                return unit;
            case 6:
                // The text value is checked for null, and then the receiver's padding value is
                // reset whatever the text contains.
                Intrinsics.checkNotNullParameter((TextFieldValue) obj, "it");
                ((ContentPaddingValue) obj2).reset();
                return unit;
            case 7:
                PreviewState previewState = (PreviewState) obj;
                // Only an empty preview state closes the photo preview; other states are ignored.
                if (previewState instanceof EmptyStateHolder) {
                    ((PreviewPhotoActivity) obj2).finish();
                }
                return unit;
            case 8:
                String str2 = (String) obj;
                // Id 8 opens the URL through the app navigator, so the receiver must be an
                // AppNavigator as well as an ActivityNavigator.
                Intrinsics.checkNotNullParameter(str2, "url");
                ((AppNavigator) ((ActivityNavigator) obj2)).openUrl(str2);
                return unit;
            case 9:
                onBooleanResult(((Boolean) obj).booleanValue());
                return unit;
            case 10:
                // Ids 10 to 13 all configure a dialog builder, and configureAlertDialog picks the
                // fragment type from the same id.
                configureAlertDialog((AlertBuilder) obj);
                return unit;
            case 11:
                configureAlertDialog((AlertBuilder) obj);
                return unit;
            case 12:
                configureAlertDialog((AlertBuilder) obj);
                return unit;
            case 13:
                configureAlertDialog((AlertBuilder) obj);
                return unit;
            case 14:
                Intrinsics.checkNotNullParameter((MenuItem) obj, "it");
                CaptionPhotoActivity captionPhotoActivity = (CaptionPhotoActivity) obj2;
                Intent intent3 = new Intent();
                // Returns the caption held by the caption view model under the caption extra with
                // RESULT_OK, then closes the screen; the clicked menu item itself is not
                // inspected.
                captionPhotoActivity.setResult(-1, intent3.putExtra("caption", (String) ((CaptionState) captionPhotoActivity.captionViewModel.getValue()).caption.getValue()));
                captionPhotoActivity.finish();
                return unit;
            case 15:
                PickerEvent pickerEvent = (PickerEvent) obj;
                // When Instagram login is needed, the login screen is started and its result comes
                // back under request code 101. An error is reported with true as the handler's
                // second argument, and the picker then closes.
                if (pickerEvent instanceof LoginRequiredEvent) {
                    InstagramPhotoPickerActivity instagramPhotoPickerActivity = (InstagramPhotoPickerActivity) obj2;
                    instagramPhotoPickerActivity.startActivityForResult(InstagramLoginActivity.companion.createIntent(instagramPhotoPickerActivity), 101);
                } else if (pickerEvent instanceof PickerErrorEvent) {
                    InstagramPhotoPickerActivity instagramPhotoPickerActivity2 = (InstagramPhotoPickerActivity) obj2;
                    ((ApiErrorHandler) instagramPhotoPickerActivity2.navigator.getValue()).handleError(((PickerErrorEvent) pickerEvent).error, true);
                    instagramPhotoPickerActivity2.finish();
                } else {
                    throw new IllegalStateFailure((Object) null);
                }
                ExecutorService executorService3 = ExecutorHolder.EXECUTOR;
                return unit;
            case 16:
                // Ids 16 and 17 share onStateChanged, which posts to the albums view model for 16
                // and the photos view model for 17.
                onStateChanged((UiState) obj);
                return unit;
            case 17:
                onStateChanged((UiState) obj);
                return unit;
            case 18:
                FacebookPickerEvent facebookPickerEvent = (FacebookPickerEvent) obj;
                // Only AlbumResult is acted on, by handing its error to the API error handler;
                // other picker events are ignored here.
                if (facebookPickerEvent instanceof AlbumResult) {
                    ((ApiErrorHandler) ((FacebookPhotoPickerActivity) obj2).navigator.getValue()).handleError(((AlbumResult) facebookPickerEvent).error, false);
                }
                return unit;
            case 19:
                ProgressEvent progressEvent = (ProgressEvent) obj;
                Intrinsics.checkNotNullParameter(progressEvent, "state");
                // The profile payload of a success is narrowed to its album photos before posting,
                // so state observers see a PurchaseSuccess that holds a photo list, while loading
                // and error results are posted unchanged. For example, a success whose profile has
                // 3 album photos posts and returns those 3 photos, while a loading event posts the
                // event and returns the empty list.
                StateLiveData albumsState = ((AlbumsViewModel) obj2).state;
                boolean isSuccess = progressEvent instanceof PurchaseSuccess;
                ProgressEvent postedEvent;
                if (isSuccess) {
                    List<AlbumPhoto> albumPhotos = ((UserProfile) ((PurchaseSuccess) progressEvent).data).getAlbumPhotos();
                    postedEvent = new PurchaseSuccess(albumPhotos);
                } else {
                    if (!(progressEvent instanceof LoadingEvent) && !(progressEvent instanceof ErrorResult)) {
                        // Any other event type throws before anything is posted.
                        throw new IllegalStateFailure((Object) null);
                    }
                    postedEvent = progressEvent;
                }
                albumsState.postValue(postedEvent);
                List resultPhotos;
                // The same type check is repeated to build the return value: the photo list on
                // success, otherwise the empty list.
                if (isSuccess) {
                    resultPhotos = ((UserProfile) ((PurchaseSuccess) progressEvent).data).getAlbumPhotos();
                } else {
                    boolean isLoading = progressEvent instanceof LoadingEvent;
                    EmptyLists emptyList = EmptyLists.INSTANCE;
                    if (!isLoading && !(progressEvent instanceof ErrorResult)) {
                        throw new IllegalStateFailure((Object) null);
                    }
                    resultPhotos = emptyList;
                }
                return resultPhotos;
            case 20:
                InstagramEvent instagramEvent = (InstagramEvent) obj;
                // OpenLink opens the app page for the configured appTag, an API error goes to the
                // error handler, and Finish closes the screen. Anything else throws.
                if (Intrinsics.areEqual(instagramEvent, InstagramEvents.OpenLink)) {
                    InstagramActivity instagramActivity = (InstagramActivity) obj2;
                    AppConfig appConfig = (AppConfig) ((ConfigHolder) instagramActivity.instagramViewModel.getValue()).config;
                    ActivityHelper.openAppPage(instagramActivity, appConfig.appTag);
                } else if (instagramEvent instanceof InstagramApiError) {
                    ((ApiErrorHandler) ((InstagramActivity) obj2).navigator.getValue()).handleError(((InstagramApiError) instagramEvent).apiError, false);
                } else {
                    if (!Intrinsics.areEqual(instagramEvent, InstagramEvents.Finish)) {
                        throw new IllegalStateFailure((Object) null);
                    }
                    ((InstagramActivity) obj2).finish();
                }
                ExecutorService executorService4 = ExecutorHolder.EXECUTOR;
                return unit;
            case 21:
                ScheduleEvent scheduleEvent = (ScheduleEvent) obj;
                // A saved schedule is returned in extra_schedule with RESULT_OK, and the activity
                // is not finished in this branch.
                if (scheduleEvent instanceof ScheduleSaved) {
                    NotificationsScheduleActivity notificationsScheduleActivity = (NotificationsScheduleActivity) obj2;
                    NotificationSchedule notificationSchedule = ((ScheduleSaved) scheduleEvent).schedule;
                    IntentFactory intentFactory = NotificationsScheduleActivity.Companion;
                    notificationsScheduleActivity.getClass();
                    Intent intent4 = new Intent();
                    intent4.putExtra("extra_schedule", notificationSchedule);
                    notificationsScheduleActivity.setResult(-1, intent4);
                } else if (scheduleEvent instanceof ShowTimePicker) {
                    NotificationsScheduleActivity notificationsScheduleActivity2 = (NotificationsScheduleActivity) obj2;
                    LongPair longPair = ((ShowTimePicker) scheduleEvent).value;
                    IntentFactory intentFactory2 = NotificationsScheduleActivity.Companion;
                    notificationsScheduleActivity2.getClass();
                    // Both picker events show the same time picker preset to the event's hour and
                    // minute, each narrowed from long to int. The listener's second argument, 0
                    // here and 1 for TimeTo, separates the two pickers' callbacks, and both
                    // pickers use the fragment tag time_picker.
                    AccountScreens.createTimePicker(notificationsScheduleActivity2, (int) longPair.getHour(), (int) longPair.getMinute(), new TimePickerListener(notificationsScheduleActivity2, 0)).show(notificationsScheduleActivity2.getSupportFragmentManager(), "time_picker");
                } else if (scheduleEvent instanceof TimeTo) {
                    NotificationsScheduleActivity notificationsScheduleActivity3 = (NotificationsScheduleActivity) obj2;
                    LongPair longPair2 = ((TimeTo) scheduleEvent).time;
                    IntentFactory intentFactory3 = NotificationsScheduleActivity.Companion;
                    notificationsScheduleActivity3.getClass();
                    AccountScreens.createTimePicker(notificationsScheduleActivity3, (int) longPair2.getHour(), (int) longPair2.getMinute(), new TimePickerListener(notificationsScheduleActivity3, 1)).show(notificationsScheduleActivity3.getSupportFragmentManager(), "time_picker");
                } else {
                    throw new IllegalStateFailure((Object) null);
                }
                ExecutorService executorService5 = ExecutorHolder.EXECUTOR;
                return unit;
            case 22:
                ApiResult apiResult = (ApiResult) obj;
                // API errors go to the error handler, and OpenPremium starts the premium screen
                // with SettingsNotifications as its source. OpenSchedule starts the schedule
                // screen for request code 109, and that screen's result can carry the schedule
                // that id 21 sets.
                if (apiResult instanceof ApiError) {
                    ((ApiErrorHandler) ((NotificationsSettingsActivity) obj2).scheduleViewModel.getValue()).handleError(((ApiError) apiResult).apiError, false);
                } else if (apiResult instanceof OpenPremium) {
                    Context rootContext = (NotificationsSettingsActivity) obj2;
                    int i10 = PremiumActivity.STATIC_INIT;
                    rootContext.startActivity(IntentFactory.createPremiumIntent(rootContext, PhotoSource.SettingsNotifications, 0));
                } else {
                    if (!(apiResult instanceof OpenSchedule)) {
                        throw new IllegalStateFailure((Object) null);
                    }
                    NotificationsSettingsActivity notificationsSettingsActivity = (NotificationsSettingsActivity) obj2;
                    notificationsSettingsActivity.startActivityForResult(NotificationsScheduleActivity.Companion.createIntent(notificationsSettingsActivity), 109);
                }
                ExecutorService executorService6 = ExecutorHolder.EXECUTOR;
                return unit;
            case 23:
                PasswordEvent passwordEvent = (PasswordEvent) obj;
                // Password events are compared by equality with the ChangePasswordEvent
                // singletons; only the error event is matched by type.
                if (Intrinsics.areEqual(passwordEvent, ChangePasswordEvent.HideKeyboard)) {
                    ActivityHelper.hideKeyboard((PasswordActivity) obj2);
                } else if (Intrinsics.areEqual(passwordEvent, ChangePasswordEvent.ConfirmReset)) {
                    PasswordActivity passwordActivity = (PasswordActivity) obj2;
                    IntentFactory intentFactory5 = PasswordActivity.Companion;
                    String string7 = passwordActivity.getString(R.string.reset_password);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(UiResourcesR.string.reset_password)");
                    String string8 = passwordActivity.getString(R.string.password_reset_confirm);
                    Intrinsics.checkNotNullExpressionValue(string8, "getString(\n            U\u2026g.password_reset_confirm)");
                    // A reset request shows a confirmation dialog tagged reset_password, whose
                    // confirm action is a PasswordLambda bound to this activity.
                    AccountScreens.createConfirmDialog(string7, string8, new PasswordLambda(passwordActivity, 2)).show(passwordActivity.getSupportFragmentManager(), "reset_password");
                } else if (Intrinsics.areEqual(passwordEvent, ChangePasswordEvent.PasswordUpdated)) {
                    PasswordActivity passwordActivity2 = (PasswordActivity) obj2;
                    IntentFactory intentFactory6 = PasswordActivity.Companion;
                    ((Analytics) passwordActivity2.saveLauncher.getValue()).track(PasswordUpdateEvent.INSTANCE);
                    // A successful update is tracked and confirmed by a toast, and then the screen
                    // closes.
                    passwordActivity2.showToast(R.string.password_update_successful);
                    passwordActivity2.finish();
                } else if (Intrinsics.areEqual(passwordEvent, ChangePasswordEvent.PasswordReset)) {
                    PasswordActivity passwordActivity3 = (PasswordActivity) obj2;
                    IntentFactory intentFactory7 = PasswordActivity.Companion;
                    ((Analytics) passwordActivity3.saveLauncher.getValue()).track(PasswordResetSuccessEvent.INSTANCE);
                    // After a reset, the success screen is started from the navigator's own
                    // context before this activity finishes.
                    AppNavigator appNavigator = (AppNavigator) ((ActivityNavigator) passwordActivity3.newPasswordField.getValue());
                    appNavigator.getClass();
                    IntentFactory resetIntentFactory = ResetPasswordSuccessActivity.Companion;
                    Context navigatorContext = appNavigator.context;
                    navigatorContext.startActivity(resetIntentFactory.createIntent(navigatorContext));
                    passwordActivity3.finish();
                } else {
                    if (!(passwordEvent instanceof PasswordErrorEvent)) {
                        throw new IllegalStateFailure((Object) null);
                    }
                    ((ApiErrorHandler) ((PasswordActivity) obj2).navigator.getValue()).handleError(((PasswordErrorEvent) passwordEvent).error, false);
                }
                ExecutorService executorService7 = ExecutorHolder.EXECUTOR;
                return unit;
            case 24:
                AccessEvent accessEvent = (AccessEvent) obj;
                // Errors go to the error handler and messages are shown on screen; any other event
                // throws.
                if (accessEvent instanceof AccessErrorEvent) {
                    ((ApiErrorHandler) ((PrivatePhotosAccessActivity) obj2).settingsViewModel.getValue()).handleError(((AccessErrorEvent) accessEvent).error, false);
                } else {
                    if (!(accessEvent instanceof AccessMessageEvent)) {
                        throw new IllegalStateFailure((Object) null);
                    }
                    ((PrivatePhotosAccessActivity) obj2).showMessage(((AccessMessageEvent) accessEvent).message);
                }
                ExecutorService executorService8 = ExecutorHolder.EXECUTOR;
                return unit;
            case 25:
                Uri uri = (Uri) obj;
                ProfileVerificationViewModel profileVerificationViewModel = (ProfileVerificationViewModel) obj2;
                int i3;
                // Picks the instruction text from two flags and from whether a photo URI exists.
                // Profile verification gives the photo text without a URI and the gesture text
                // with one, while chat verification splits by sender or receiver and by take (no
                // URI) or upload (URI). For example, a chat-verification sender with a URI gets
                // chat_verification_photo_upload_sender_description.
                if (!profileVerificationViewModel.isChatVerification && uri == null) {
                    i3 = R.string.profile_verification_photo_description;
                } else if (!profileVerificationViewModel.isChatVerification) {
                    i3 = R.string.profile_verification_gesture_description;
                } else if (profileVerificationViewModel.isChatVerificationSender && uri == null) {
                    i3 = R.string.chat_verification_photo_take_sender_description;
                } else if (profileVerificationViewModel.isChatVerificationSender) {
                    i3 = R.string.chat_verification_photo_upload_sender_description;
                } else if (uri == null) {
                    i3 = R.string.chat_verification_photo_take_receiver_description;
                } else {
                    i3 = R.string.chat_verification_photo_upload_receiver_description;
                }
                return Integer.valueOf(i3);
            case 26:
                FilterEvent filterEvent = (FilterEvent) obj;
                if (filterEvent instanceof FilterSelected) {
                    VerificationFilterActivity verificationFilterActivity = (VerificationFilterActivity) obj2;
                    int i11 = ProfileVerificationActivity.STATIC_INIT;
                    // When a filter is chosen, the verification screen opens with the filter view
                    // model's flags and the filter screen closes; other filter events are ignored.
                    verificationFilterActivity.startActivity(ProfileVerificationIntents.newIntent(verificationFilterActivity, ((FilterHolder) verificationFilterActivity.filterViewModel.getValue()).flags, false, true, false, false, 52));
                    verificationFilterActivity.finish();
                }
                return unit;
            case 27:
                // Only a finished verification closes the success screen.
                if (((VerificationEvent) obj) instanceof VerificationDone) {
                    ((VerificationSuccessActivity) obj2).finish();
                }
                return unit;
            case 28:
                // Id 28 and every id not listed above go to onPurchasesResult, which picks
                // PremiumViewModel for 28 and PurchaseViewModel otherwise.
                onPurchasesResult((PurchasesResult) obj);
                return unit;
            default:
                onPurchasesResult((PurchasesResult) obj);
                return unit;
        }
    }
}
