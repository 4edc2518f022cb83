/*
 * Routes callbacks from the likes screen by a fixed kind: kind 1 opens a profile from the
 * who-likes-me list, kind 2 opens one from the history list, and kind 0 or any other value handles
 * an activity result. Opened profiles get the screen's own profileResultHandler as their result
 * callback. Result handling acts only on RESULT_OK and reads boolean extras from the returned
 * Intent to pick one action: update the premium repository's filters, send a message or start a
 * like request. This class keeps only kind and the screen; all other state lives in the screen's
 * PremiumRepository and navigator.
 */
package unnamed;

import android.content.Intent;

import java.util.Date;

public final class ProfileResultHandler extends d04 implements m63 {
    /**
     * Chooses what invoke, onResult and onProfileClick do, and is fixed at construction.
     */
    public final int kind;
    public final LikesScreen viewModel;

    @Override
    public final Object invoke(Object obj) {
        gg8 unit = gg8.a;
        // Cases 1 and 2 both call onProfileClick, which tells them apart by kind. Every other
        // value, including 0 and negatives, goes to onResult, and each path returns the shared
        // gg8.a.
        switch (kind) {
            case 0:
                onResult((h8) obj);
                return unit;
            case 1:
                onProfileClick((LikesItem) obj);
                return unit;
            case 2:
                onProfileClick((LikesItem) obj);
                return unit;
            default:
                onResult((h8) obj);
                return unit;
        }
    }

    public final void onResult(h8 activityResult) {
        String photoBlurhash = null;
        int resultKind = kind;
        LikesScreen screen = this.viewModel;
        switch (resultKind) {
            case 0:
                c93.Y(activityResult, "result");
                // -1 is Android's Activity.RESULT_OK, so a cancelled or other result leaves the
                // filters untouched.
                if (activityResult.a == -1) {
                    int stable = LikesScreen.stable;
                    PremiumRepository.updateFilters$default(screen.getPremiumRepository(), null, null, Boolean.TRUE, 3);
                }
                return;
            default:
                c93.Y(activityResult, "result");
                if (activityResult.a == -1) {
                    Intent data = activityResult.b;
                    // A null Intent behaves like one with every flag false, so none of the
                    // branches below runs.
                    boolean like = data != null ? data.getBooleanExtra("extra_profile_like", false) : false;
                    boolean sendMessage = data != null ? data.getBooleanExtra("extra_profile_pm_send", false) : false;
                    boolean showAccept = data != null ? data.getBooleanExtra("extra_profile_pm_show_accept", false) : false;
                    boolean showDecline = data != null ? data.getBooleanExtra("extra_profile_pm_show_decline", false) : false;
                    Long profileId;
                    if (data != null) {
                        // When data is present but has no id extra, the id becomes -1. It is null
                        // only when data itself is null.
                        profileId = data.getLongExtra("extra_profile_id", -1L);
                    } else {
                        profileId = null;
                    }
                    // The flags are checked in a fixed priority of accept, decline, send message,
                    // then like, and only the first set flag is acted on.
                    if (showAccept) {
                        int stable = LikesScreen.stable;
                        PremiumRepository premiumRepository = screen.getPremiumRepository();
                        Boolean enabled = Boolean.TRUE;
                        PremiumRepository.updateFilters$default(premiumRepository, enabled, enabled, null, 4);
                    } else if (showDecline) {
                        int stable = LikesScreen.stable;
                        PremiumRepository.updateFilters$default(screen.getPremiumRepository(), Boolean.FALSE, null, null, 6);
                    } else if (sendMessage) {
                        String name;
                        if (data != null) {
                            name = data.getStringExtra("extra_profile_name");
                        } else {
                            name = null;
                        }
                        // A message cannot go out without a recipient name, so a missing name
                        // throws here before sendMessage is reached. The photo and blurhash may
                        // stay null.
                        if (name == null) {
                            throw new IllegalArgumentException("User name has to be specified".toString());
                        }
                        String photo;
                        if (data != null) {
                            photo = data.getStringExtra("extra_profile_photo");
                        } else {
                            photo = null;
                        }
                        if (data != null) {
                            photoBlurhash = data.getStringExtra("extra_profile_photo_blurhash");
                        }
                        int stable = LikesScreen.stable;
                        // Premium users send if they have power messages left or if the renewal
                        // time has passed. For example, a renewAt one second in the past gives
                        // -1000 ms, which is <= 0, so the message is sent. Non-premium users
                        // always get the out-of-power dialog.
                        if (screen.getPremiumRepository().isPremium && screen.getPremiumRepository().powerMessages > 0) {
                            LikesScreen.sendMessage(screen, profileId, name, photo, photoBlurhash);
                        } else if (screen.getPremiumRepository().isPremium
                                && screen.getPremiumRepository().powerMessagesRenewAt - new Date().getTime() <= 0L) {
                            LikesScreen.sendMessage(screen, profileId, name, photo, photoBlurhash);
                        } else {
                            Navigator2 navigator = (Navigator2) screen.getNavigator();
                            // getClass() throws NullPointerException here if the navigator is
                            // null, before any dialog is created.
                            navigator.getClass();
                            new OutOfPowerMessagesDialog().show(navigator.activity.getSupportFragmentManager(), "out_of_power_messages");
                        }
                    } else if (like) {
                        int stable = LikesScreen.stable;
                        PremiumRepository premiumRepository = screen.getPremiumRepository();
                        if (profileId == null) {
                            throw new IllegalArgumentException("User id has to be specified".toString());
                        }
                        long value = profileId.longValue();
                        premiumRepository.getClass();
                        try {
                            // The filters are updated before the request is launched, so if
                            // launching fails the filter change stays in place and the catch only
                            // resets the two slots.
                            PremiumRepository.updateFilters$default(premiumRepository, Boolean.TRUE, null, null, 6);
                            ti4.v0(bq3.K(premiumRepository), p02.b, 0, new DelayedRequestRunner(premiumRepository, value, null), 2);
                        } catch (Exception e) {
                            // Clear both selected slots when the like request could not be started
                            rh7 whoLikesMeSlot;
                            Object current;
                            // Each loop rereads the slot's current value and retries l with that
                            // value and null until l returns true.
                            do {
                                whoLikesMeSlot = premiumRepository.whoLikesMeSlot;
                                current = whoLikesMeSlot.getValue();
                            } while (!whoLikesMeSlot.l(current, null));
                            rh7 historySlot;
                            Object currentHistory;
                            do {
                                historySlot = premiumRepository.historySlot;
                                currentHistory = historySlot.getValue();
                            } while (!historySlot.l(currentHistory, null));
                        }
                    }
                }
                return;
        }
    }

    public final void onProfileClick(LikesItem it) {
        int clickKind = kind;
        LikesScreen screen = this.viewModel;
        switch (clickKind) {
            case 1: {
                c93.Y(it, "it");
                int stable = LikesScreen.stable;
                // Only premium users may open a profile from the who-likes-me list. Other users
                // are sent to the paywall and the WHO_LIKES_ME_PAYWALL event is tracked.
                if (screen.getPremiumRepository().isPremium) {
                    ActivityNavigator activityNavigator = screen.getNavigator();
                    long id = it.id;
                    DetailSource source = DetailSource.WhoLikesMe;
                    ProfileResultHandler profileResultHandler = screen.profileResultHandler;
                    ((Navigator2) activityNavigator).openUserDetail(id, source, true, profileResultHandler);
                    screen.getPremiumRepository().setCurrentItem(it);
                } else {
                    ActivityNavigator activityNavigator = screen.getNavigator();
                    PhotoSource likesWhoLikesMe = PhotoSource.LikesWhoLikesMe;
                    ((Navigator2) activityNavigator).openPremium(likesWhoLikesMe);
                    ((Analytics) screen.analytics.getValue()).track(AnalyticsEvent.WHO_LIKES_ME_PAYWALL);
                }
                return;
            }
            // Kind 2 opens the history detail with no premium check and with the third argument
            // false.
            default: {
                c93.Y(it, "it");
                int stable = LikesScreen.stable;
                ActivityNavigator activityNavigator = screen.getNavigator();
                long id = it.id;
                DetailSource source = DetailSource.History;
                ProfileResultHandler profileResultHandler = screen.profileResultHandler;
                ((Navigator2) activityNavigator).openUserDetail(id, source, false, profileResultHandler);
                screen.getPremiumRepository().setCurrentItem(it);
                return;
            }
        }
    }

    public ProfileResultHandler(LikesScreen v, int kind2) {
        super(1);
        this.kind = kind2;
        this.viewModel = v;
    }
}
