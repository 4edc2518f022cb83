/*
 * Represents one of the zero-argument screen and view-model actions numbered 0 to 12 as a function
 * reference. The constructor takes a receiver and an integer id, derives the owner class, method
 * name and JVM signature for that id, and stores the id. Calling invoke runs execute, which casts
 * the receiver to the type that id expects, performs that action and then returns Unit. The
 * actions range from finishing activities and atomically replacing state-flow values to launching
 * coroutines, opening a mail app, logging a purchase event built from billing pricing phases and
 * scheduling a trial-expiration worker. The receiver passed in must match the id, or the cast in
 * execute throws ClassCastException.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.ProductDetails;
import com.selvevan.zoe.R;
import com.selvevan.zoe.business.worker.NotifyTrialExpirationWorker;
import com.selvevan.zoe.ui.preferences.ProfileVerificationActivity;
import com.selvevan.zoe.ui.preferences.ResetPasswordSuccessActivity;
import com.selvevan.zoe.ui.preferences.spotify.picker.artist.FavoriteArtistsPickerActivity;
import com.selvevan.zoe.ui.premium.trial.TrialOfferActivity;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import strv.ktools.LogKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda2 extends FunctionReference implements Function0 {
    /**
     * Selects both the metadata passed to the superclass and the branch that execute runs; it is
     * set once in the constructor, so an instance always performs the same action. Id 0 falls to
     * the default branch of the three lookup methods, while in execute it is id 12 and above that
     * fall to the default.
     */
    public final int actionId;

    /**
     * Owner class reported for the reference; id 0 and any unlisted id map to
     * ProfileVerificationActivity. Several ids share an owner (7, 8 and 9 all give
     * SearchViewModel), so the owner alone does not identify the action.
     */
    private static Class<?> ownerOf(int i) {
        switch (i) {
            case 1:
                return ResetPasswordSuccessActivity.class;
            case 2:
                return ActivityNavigator.class;
            case 3:
                return FavoriteArtistsPickerActivity.class;
            case 4:
                return androidx.activity.c.class;
            case 5:
            case 6:
                return FavoriteArtistsPickerViewModel.class;
            case 7:
            case 8:
            case 9:
                return SearchViewModel.class;
            case 10:
            case 11:
            case 12:
                return TrialOfferActivity.class;
            default:
                return ProfileVerificationActivity.class;
        }
    }

    /**
     * Method name for the reference; names repeat across owners (finish for 1 and 3, clearQuery
     * for 5 and 7), so the name is only unique together with the owner from ownerOf.
     */
    private static String nameOf(int i) {
        switch (i) {
            case 1:
                return "finish";
            case 2:
                return "openEmailApp";
            case 3:
                return "finish";
            case 4:
                return "onBackPressed";
            case 5:
                return "clearQuery";
            case 6:
                return "saveArtists";
            case 7:
                return "clearQuery";
            case 8:
                return "removeFavoriteSong";
            case 9:
                return "saveFavoriteSong";
            case 10:
                return "skip";
            case 11:
                return "onSubscribed";
            case 12:
                return "retry";
            default:
                return "sendPhoto";
        }
    }

    /**
     * Every descriptor ends in ()V, a method with no parameters and a void result, matching the
     * Function0 contract; ids 1 and 3, and ids 5 and 7, share a descriptor and differ only in
     * owner.
     */
    private static String signatureOf(int i) {
        switch (i) {
            case 1:
            case 3:
                return "finish()V";
            case 2:
                return "openEmailApp()V";
            case 4:
                return "onBackPressed()V";
            case 5:
            case 7:
                return "clearQuery()V";
            case 6:
                return "saveArtists()V";
            case 8:
                return "removeFavoriteSong()V";
            case 9:
                return "saveFavoriteSong()V";
            case 10:
                return "skip()V";
            case 11:
                return "onSubscribed()V";
            case 12:
                return "retry()V";
            default:
                return "sendPhoto()V";
        }
    }

    /**
     * Every branch calls the same execute and returns Unit.INSTANCE, so the switch here does not
     * change the result; the real dispatch on actionId happens inside execute.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            case 2:
                execute();
                return unit;
            case 3:
                execute();
                return unit;
            case 4:
                execute();
                return unit;
            case 5:
                execute();
                return unit;
            case 6:
                execute();
                return unit;
            case 7:
                execute();
                return unit;
            case 8:
                execute();
                return unit;
            case 9:
                execute();
                return unit;
            case 10:
                execute();
                return unit;
            case 11:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    /**
     * Casts the stored receiver to the class the current id needs; a receiver of another type
     * throws ClassCastException before any work starts.
     */
    public final void execute() {
        switch (this.actionId) {
            case 0: {
                // Id 0 (sendPhoto) logs the verification screen-view event before the view model
                // is created, so the event is tracked on both paths below.
                ProfileVerificationActivity profileVerificationActivity = (ProfileVerificationActivity) this.receiver;
                ((Analytics) profileVerificationActivity.eventLogger$delegate.getValue()).track(AnalyticsEvents.VERIFICATION_SCREEN_VIEW);
                ProfileVerificationViewModel profileVerificationViewModel = profileVerificationActivity.createViewModel();
                // The path depends on the value obtained from remoteConfig for the key
                // android_face_detection_required; on the first path the progress-dialog event
                // with the localized please_wait text is published before the photo fetch
                // coroutine is launched, so the dialog is requested first.
                if (wd9.o(((FeatureFlags) profileVerificationViewModel.featureFlags).remoteConfig, "android_face_detection_required").c()) {
                    profileVerificationViewModel.events.publish(new EventShowProgressDialog((String) ((StringResolver) profileVerificationViewModel.resources).resolver.getString(R.string.please_wait)));
                    Coroutines.launch$default(profileVerificationViewModel, null, 0, new FetchPhotosCoroutine(profileVerificationViewModel, null), 3);
                    return;
                } else {
                    // On this path no coroutine is launched from here; only showPleaseWait runs.
                    profileVerificationViewModel.showPleaseWait();
                    return;
                }
            }
            // Ids 1 and 3 both just finish their activity; they differ only in the receiver type
            // and the owner reported for the reference.
            case 1:
                ((ResetPasswordSuccessActivity) this.receiver).finish();
                return;
            case 2: {
                // The context is read from the navigator implementation, so the receiver must
                // actually be an ActivityNavigatorImpl even though the reported owner is
                // ActivityNavigator.
                Context context = ((ActivityNavigatorImpl) (ActivityNavigator) this.receiver).context;
                try {
                    // Asks the system for the main entry point of an app in the email category; if
                    // none is installed, startActivity throws ActivityNotFoundException, which is
                    // caught and shown as the error_no_mail_app toast instead of crashing.
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.APP_EMAIL");
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toasts.showToast(R.string.error_no_mail_app, context);
                }
                return;
            }
            case 3:
                ((FavoriteArtistsPickerActivity) this.receiver).finish();
                return;
            case 4:
                ((androidx.activity.c) this.receiver).c();
                return;
            // Ids 5 and 7 use the same lock-free update: read the current state, build a copy with
            // a fresh Attachment and compareAndSet it in. If another writer replaced the value in
            // between, compareAndSet fails and the loop rereads, so a concurrent change is never
            // overwritten with a stale copy.
            case 5: {
                MutableStateFlow mutableState = ((FavoriteArtistsPickerViewModel) this.receiver).state;
                Object value;
                do {
                    value = mutableState.getValue();
                } while (!mutableState.compareAndSet(value, ArtistsPickerUiState.copyWith$default((ArtistsPickerUiState) value, null, null, false, null, false, new Attachment(null, 0L, 7), 31)));
                return;
            }
            case 6: {
                // Id 6 only launches StoreEventCollector in the view model's scope and returns at
                // once, without waiting for that work.
                FavoriteArtistsPickerViewModel favoriteArtistsPickerViewModel = (FavoriteArtistsPickerViewModel) this.receiver;
                Coroutines.launch$default(ViewModelKt.getViewModelScope(favoriteArtistsPickerViewModel), null, 0, new StoreEventCollector(favoriteArtistsPickerViewModel, null), 3);
                return;
            }
            // Same retry loop as id 5, applied to the SearchViewModel state and its UiState copy.
            case 7: {
                MutableStateFlow mutableState = ((SearchViewModel) this.receiver).state;
                Object value;
                do {
                    value = mutableState.getValue();
                } while (!mutableState.compareAndSet(value, UiState.copyWith$default((UiState) value, null, null, false, null, false, new Attachment(null, 0L, 7), 31)));
                return;
            }
            case 8: {
                // Id 8 uses the same compare-and-set loop, but the copy is built from different
                // arguments than in id 7: null instead of a new Attachment and another final
                // argument.
                MutableStateFlow mutableState = ((SearchViewModel) this.receiver).state;
                Object value;
                do {
                    value = mutableState.getValue();
                } while (!mutableState.compareAndSet(value, UiState.copyWith$default((UiState) value, null, null, false, null, false, null, 62)));
                return;
            }
            case 9: {
                SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                // The song is read once here and passed to the coroutine, so it receives the song
                // that was current when the action ran rather than rereading the state later.
                Song song = ((UiState) searchViewModel.state.getValue()).song;
                Coroutines.launch$default(ViewModelKt.getViewModelScope(searchViewModel), null, 0, new SaveFavoriteSongCoroutine(song, searchViewModel, null), 3);
                return;
            }
            case 10: {
                TrialOfferActivity trialOfferActivity = (TrialOfferActivity) this.receiver;
                // Id 10 (skip): analytics are only sent when the product state holds a TrialOffer;
                // any other value, including null, becomes null and the branch goes straight to
                // finish().
                Object value = trialOfferActivity.getViewModel().productState.getValue();
                if (!(value instanceof TrialOffer)) {
                    value = null;
                }
                TrialOffer trialOffer = (TrialOffer) value;
                if (trialOffer != null) {
                    List<ProductDetails.PricingPhase> pricingPhaseList = trialOffer.getOfferDetails().getPricingPhases().getPricingPhaseList();
                    Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "pricingPhases.pricingPhaseList");
                    // Finds the first pricing phase with a non-zero price, the paid phase after
                    // any free one; if every phase costs 0, paidPhase ends as null and the else
                    // branch throws.
                    Iterator<ProductDetails.PricingPhase> it = pricingPhaseList.iterator();
                    ProductDetails.PricingPhase paidPhase;
                    while (true) {
                        if (!it.hasNext()) {
                            paidPhase = null;
                            break;
                        } else {
                            paidPhase = it.next();
                            if (paidPhase.getPriceAmountMicros() != 0) {
                                break;
                            }
                        }
                    }
                    if (paidPhase != null) {
                        Analytics analytics = (Analytics) trialOfferActivity.analytics$delegate.getValue();
                        ProductDetails.SubscriptionOfferDetails offerDetails = trialOffer.getOfferDetails();
                        // subscription period of the first paid phase
                        SubscriptionPeriod period;
                        try {
                            // Searches the phase list again for the first non-free phase, whose
                            // billing period decides the reported plan period; a null result logs
                            // and throws IllegalArgumentException.
                            List<ProductDetails.PricingPhase> periodPhases = offerDetails.getPricingPhases().getPricingPhaseList();
                            Intrinsics.checkNotNullExpressionValue(periodPhases, "pricingPhases.pricingPhaseList");
                            Iterator<ProductDetails.PricingPhase> periodIterator = periodPhases.iterator();
                            ProductDetails.PricingPhase firstNonFreePhase;
                            while (true) {
                                if (!periodIterator.hasNext()) {
                                    firstNonFreePhase = null;
                                    break;
                                } else {
                                    firstNonFreePhase = periodIterator.next();
                                    if (firstNonFreePhase.getPriceAmountMicros() != 0) {
                                        break;
                                    }
                                }
                            }
                            if (firstNonFreePhase == null) {
                                LogKt.logE("This cannot happen, offer has to have at least one non-free pricing phase");
                                throw new IllegalArgumentException("kotlin.Unit");
                            }
                            String billingPeriod = firstNonFreePhase.getBillingPeriod();
                            // Removing every non-digit gives the count and removing P plus each
                            // digit leaves the unit, e.g. P3M gives count 3 and unit M, and P12M
                            // gives 12 and M because P1 and then 2 are stripped.
                            int count = Integer.parseInt(Pattern.compile("[^0-9]").matcher(billingPeriod).replaceAll(""));
                            String periodUnit = Pattern.compile("P*[0-9]").matcher(billingPeriod).replaceAll("");
                            // Years and weeks map directly whatever the count, while months split
                            // by count: P1M monthly, P3M quarterly, P6M half-yearly; any other
                            // month count, or another unit such as D, gives OTHER.
                            switch (periodUnit) {
                                case "Y":
                                    period = SubscriptionPeriod.YEARLY;
                                    break;
                                case "W":
                                    period = SubscriptionPeriod.WEEKLY;
                                    break;
                                case "M":
                                    if (count == 1) {
                                        period = SubscriptionPeriod.MONTHLY;
                                    } else if (count == 3) {
                                        period = SubscriptionPeriod.QUARTERLY;
                                    } else if (count == 6) {
                                        period = SubscriptionPeriod.HALF_YEARLY;
                                    } else {
                                        period = SubscriptionPeriod.OTHER;
                                    }
                                    break;
                                default:
                                    period = SubscriptionPeriod.OTHER;
                                    break;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            period = SubscriptionPeriod.OTHER;
                        }
                        AnalyticsSubscriptionType analyticsType = PlanAnalytics.getAnalyticsType(period);
                        // The price in micros is divided by 1000 before being turned into text,
                        // e.g. 4990000 micros becomes the string 4990.
                        String price = String.valueOf(paidPhase.getPriceAmountMicros() / ((long) 1000));
                        String priceCurrencyCode = paidPhase.getPriceCurrencyCode();
                        List<String> offerTags = trialOffer.getOfferDetails().getOfferTags();
                        String tags = SubscriptionUtils.joinTags(trialOffer.sku, offerTags);
                        ProductDetails.SubscriptionOfferDetails trialDetails = trialOffer.getOfferDetails();
                        // length of the free phase, in days
                        int trialDays;
                        try {
                            // Looks for the first phase priced at zero; without one, trialPeriod
                            // stays null, no unit scaling happens and trialDays is 0.
                            List<ProductDetails.PricingPhase> trialPhases = trialDetails.getPricingPhases().getPricingPhaseList();
                            Intrinsics.checkNotNullExpressionValue(trialPhases, "pricingPhases.pricingPhaseList");
                            Iterator<ProductDetails.PricingPhase> trialIterator = trialPhases.iterator();
                            ProductDetails.PricingPhase freePhase;
                            while (true) {
                                if (!trialIterator.hasNext()) {
                                    freePhase = null;
                                    break;
                                } else {
                                    freePhase = trialIterator.next();
                                    if (freePhase.getPriceAmountMicros() == 0) {
                                        break;
                                    }
                                }
                            }
                            String trialPeriod = freePhase != null ? freePhase.getBillingPeriod() : null;
                            if (trialPeriod != null) {
                                trialDays = Integer.parseInt(Pattern.compile("[^0-9]").matcher(trialPeriod).replaceAll(""));
                            } else {
                                trialDays = 0;
                            }
                            String trialUnit = trialPeriod != null ? Pattern.compile("P*[0-9]").matcher(trialPeriod).replaceAll("") : null;
                            // The count is scaled to days with a fixed factor per unit: P1Y gives
                            // 365, P2W gives 14, P1M gives 30, and D or any other unit keeps the
                            // raw count, so P7D gives 7.
                            if (trialUnit != null) {
                                switch (trialUnit) {
                                    case "Y":
                                        trialDays *= 365;
                                        break;
                                    case "W":
                                        trialDays *= 7;
                                        break;
                                    case "M":
                                        trialDays *= 30;
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            trialDays = 0;
                        }
                        // The event is tracked before finish() below, while the activity is still
                        // open.
                        analytics.track(new PurchaseEvent(analyticsType, price, priceCurrencyCode, tags, trialDays, 18));
                    } else {
                        // Reached only when every phase is free; the exception leaves execute, so
                        // finish() below is not called.
                        LogKt.logE("This cannot happen, offer has to have at least one non-free pricing phase");
                        throw new IllegalArgumentException("kotlin.Unit");
                    }
                }
                // Runs whether or not a TrialOffer was present, as long as nothing above threw.
                trialOfferActivity.finish();
                return;
            }
            case 11: {
                // Id 11 (onSubscribed) works out the trial length the same way as id 10, then
                // schedules NotifyTrialExpirationWorker; without a TrialOffer it only finishes the
                // activity.
                TrialOfferActivity trialOfferActivity = (TrialOfferActivity) this.receiver;
                TrialOfferActivityCompanion companion = TrialOfferActivity.companion;
                Object value = trialOfferActivity.getViewModel().productState.getValue();
                if (!(value instanceof TrialOffer)) {
                    value = null;
                }
                TrialOffer trialOffer = (TrialOffer) value;
                if (trialOffer != null) {
                    ProductDetails.SubscriptionOfferDetails offerDetails = trialOffer.getOfferDetails();
                    // length of the free phase, in days
                    int trialDays;
                    try {
                        List<ProductDetails.PricingPhase> pricingPhaseList = offerDetails.getPricingPhases().getPricingPhaseList();
                        Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "pricingPhases.pricingPhaseList");
                        Iterator<ProductDetails.PricingPhase> it = pricingPhaseList.iterator();
                        ProductDetails.PricingPhase freePhase;
                        while (true) {
                            if (!it.hasNext()) {
                                freePhase = null;
                                break;
                            } else {
                                freePhase = it.next();
                                if (freePhase.getPriceAmountMicros() == 0) {
                                    break;
                                }
                            }
                        }
                        String trialPeriod = freePhase != null ? freePhase.getBillingPeriod() : null;
                        if (trialPeriod != null) {
                            trialDays = Integer.parseInt(Pattern.compile("[^0-9]").matcher(trialPeriod).replaceAll(""));
                        } else {
                            trialDays = 0;
                        }
                        String trialUnit = trialPeriod != null ? Pattern.compile("P*[0-9]").matcher(trialPeriod).replaceAll("") : null;
                        if (trialUnit != null) {
                            switch (trialUnit) {
                                case "Y":
                                    trialDays *= 365;
                                    break;
                                case "W":
                                    trialDays *= 7;
                                    break;
                                case "M":
                                    trialDays *= 30;
                                    break;
                                default:
                                    break;
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        trialDays = 0;
                    }
                    // The delay is trialDays minus one, converted with TimeUnit.MINUTES: a P7D
                    // trial gives 6, i.e. 360000 ms, and with no free phase trialDays is 0, giving
                    // -1, i.e. -60000 ms.
                    long trialDelay = trialDays - 1L;
                    WorkRequestBuilder builder = new OneTimeWorkRequestBuilder(NotifyTrialExpirationWorker.class);
                    TimeUnit timeUnit = TimeUnit.MINUTES;
                    Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                    builder.workSpec.initialDelay = timeUnit.toMillis(trialDelay);
                    // Rejects only a delay that, added to the current time, would pass
                    // Long.MAX_VALUE; small and negative delays pass this check.
                    if (!(Long.MAX_VALUE - System.currentTimeMillis() > builder.workSpec.initialDelay)) {
                        throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!".toString());
                    }
                    OneTimeWorkRequest request = builder.build();
                    // The request is enqueued before finish(), so the work is scheduled even
                    // though the screen then closes.
                    WorkManager.getInstance(trialOfferActivity).enqueue(request);
                }
                trialOfferActivity.finish();
                return;
            }
            default: {
                // Id 12 (retry) and any higher id: the sku comes from the current state, else the
                // extra_trial_offer_sku extra, else the value obtained from remoteConfig for
                // android_free_trial_sku, taking the first non-null.
                TrialOfferActivity trialOfferActivity = (TrialOfferActivity) this.receiver;
                TrialOfferActivityCompanion companion = TrialOfferActivity.companion;
                TrialOfferViewModel viewModel = trialOfferActivity.getViewModel();
                MutableStateFlow mutableState = viewModel.state;
                String sku = ((TrialOfferState) mutableState.getValue()).getSku();
                Dependency dependency = viewModel.policy;
                if (sku == null) {
                    sku = (String) viewModel.extras.get("extra_trial_offer_sku");
                    if (sku == null) {
                        sku = wd9.o(((FeatureFlags) ((SpecialOfferPolicy) dependency).featureFlags).remoteConfig, "android_free_trial_sku").e();
                    }
                }
                // When the state has no plan, the policy's offerType is used; both sku and plan
                // are read before the state is replaced below.
                PlanType plan = ((TrialOfferState) mutableState.getValue()).getPlan();
                if (plan == null) {
                    plan = ((SpecialOfferPolicy) dependency).offerType;
                }
                // The state becomes LoadingState with the resolved sku and plan before
                // TrialOfferInitCoroutine is launched in the activity's lifecycle scope, so the
                // coroutine starts from that loading state.
                mutableState.setValue(new LoadingState(sku, plan));
                Coroutines.launch$default(LifecycleScopes.getLifecycleScope(trialOfferActivity), null, 0, new TrialOfferInitCoroutine(trialOfferActivity, null), 3);
                return;
            }
        }
    }

    public ActionLambda2(Object obj, int i) {
        // obj is the receiver that execute later casts, and the owner, name and signature all come
        // from the lookups for the same id i.
        super(0, obj, ownerOf(i), nameOf(i), signatureOf(i), 0);
        this.actionId = i;
    }
}
