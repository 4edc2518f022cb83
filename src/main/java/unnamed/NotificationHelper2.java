/*
 * Turns push payloads into system notifications. handleNotification requires a stored auth value,
 * maps the payload type to a case, and either builds title and subtitle texts itself or passes
 * chat types to handleChatMessage, which picks texts by message subclass. Each notification that
 * is shown follows the same chain: a NotificationView, a PendingIntent from createPendingIntent or
 * createChatPendingIntent, buildNotification, and finally postNotification with a tag and an id.
 * Because the platform replaces a notification that has the same tag and id, the ids chosen here
 * decide which notifications overwrite each other.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import com.selvevan.ui.powermessages.show.ShowPowerMessageActivity;
import com.selvevan.zoe.R;
import com.selvevan.zoe.business.firebase.notification.NotificationInterceptor;
import com.selvevan.zoe.ui.DashboardActivity;

import java.util.concurrent.ExecutorService;

import strv.ktools.LogKt;

public final class NotificationHelper2 {
    public final ResourceProvider resourceProvider;
    public final NotificationInterceptor interceptor;
    /**
     * Read through a cast to AppConfig for its messagesKey and matchKey values. The
     * resourceProvider field is likewise cast to ResourceProviderImpl, so either cast throws if
     * another implementation is injected.
     */
    public final Config preferences;
    /**
     * Supplies the stored auth value that gates handleNotification, and receives the premium flag.
     */
    public final UserPreferences notificationState;
    public final Analytics analytics;
    public final LogDispatcher errorLogger;
    public final DebugLogger debugLogger;

    public NotificationHelper2(ResourceProvider resourceProvider2, NotificationInterceptor notificationInterceptor, Config config, UserPreferences userPreferences, Analytics analytics2, LogDispatcher logDispatcher, DebugLogger debugLogger2) {
        this.resourceProvider = resourceProvider2;
        this.interceptor = notificationInterceptor;
        this.preferences = config;
        this.notificationState = userPreferences;
        this.analytics = analytics2;
        this.errorLogger = logDispatcher;
        this.debugLogger = debugLogger2;
    }

    /**
     * The channel comes from the view. NotificationSetup must fill the builder with content,
     * intent and vibration before build is called, otherwise the notification carries only the
     * channel.
     */
    public static Notification buildNotification(Context context, NotificationView notificationView, PendingIntent pendingIntent, boolean vibrate) {
        String channel = notificationView.getChannel();
        NotificationSetup setup = new NotificationSetup(context, notificationView, pendingIntent, notificationView, vibrate);
        NotificationBuilder builder = new NotificationBuilder(context, channel);
        setup.invoke(builder);
        Notification notification = builder.build();
        return notification;
    }

    /**
     * Every call uses request code 0. Pending intents made here for intents that differ only in
     * extras therefore share one slot, and PendingIntentFlags.DEFAULT decides what happens to the
     * older extras.
     */
    public static PendingIntent createPendingIntent(Context context, Intent intent) {
        return PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.DEFAULT);
    }

    /**
     * Posts under tag str and id i. A null tag is allowed, and a later post with the same tag and
     * id replaces the notification that is showing.
     */
    public static void postNotification(Context context, String str, int i, Notification notification) {
        boolean z;
        NotificationHelper notificationHelper = new NotificationHelper(context);
        Bundle extras = NotificationUtils.getExtras(notification);
        // A notification whose extras carry the support side-channel flag is queued through
        // NotificationHelper, and any platform copy with the same tag and id is cancelled. All
        // other notifications, including those with no extras, go straight to notify.
        if (extras == null || !extras.getBoolean("android.support.useSideChannel")) {
            z = false;
        } else {
            z = true;
        }
        NotificationManager notificationManager = notificationHelper.notificationManager;
        if (z) {
            notificationHelper.enqueueTask(new SideChannelNotification(context.getPackageName(), i, str, notification));
            notificationManager.cancel(str, i);
        } else {
            notificationManager.notify(str, i, notification);
        }
    }

    /**
     * Logs the sender and tracks analytics, then, unless the interceptor blocks it, builds a title
     * and subtitle from the message subclass. It posts without a tag and with the sender id as the
     * notification id, so a newer notification from the same sender replaces the older one.
     */
    public final void handleChatMessage(ContextThemeWrapper context, ChatMessage chatMessage) {
        DebugLogger debugLogger2 = this.debugLogger;
        DebugLogger.log(debugLogger2, TextHelpers.concat("Handle chat message, sender id: ", chatMessage.getSenderId()));
        // Match messages are not tracked here. Every other type is tracked with its mapped
        // analytics type and the constant 7.
        if (chatMessage.getType() != NotificationType.MESSAGE_MATCH) {
            this.analytics.track(new AnalyticsMessageEvent(AnalyticsMessageTypes.getAnalyticsMessageType(chatMessage.getType()), 7));
        }
        long senderId = chatMessage.getSenderId();
        NotificationInterceptor notificationInterceptor = this.interceptor;
        // Nothing is shown while the interceptor is active or for the sender it holds
        if (!notificationInterceptor.interceptAll && notificationInterceptor.chatUserId != senderId) {
            try {
                ValuePair pair;
                ResourceProviderImpl notificationResourceProvider = (ResourceProviderImpl) this.resourceProvider;
                if (chatMessage instanceof TextMessageNotification) {
                    // Text messages show "name: text" only when the text is non-empty and preview
                    // is on. An empty text or preview turned off gives the generic subtitle
                    // instead, so the content stays hidden.
                    pair = new ValuePair(notificationResourceProvider.strings.get(R.string.notification_new_text_message_title), ((TextMessageNotification) chatMessage).getText().length() != 0 && chatMessage.getPreview() ? chatMessage.getDisplayName() + ": " + ((TextMessageNotification) chatMessage).getText() : (String) notificationResourceProvider.strings.get(R.string.notification_new_text_message_subtitle));
                } else if (chatMessage instanceof MatchMessage) {
                    pair = new ValuePair(((FormattedString) notificationResourceProvider.formats.get(R.string.notification_match_title)).format(chatMessage.getDisplayName()), notificationResourceProvider.strings.get(R.string.notification_match_subtitle));
                } else if (chatMessage instanceof PhotoMessage) {
                    pair = new ValuePair(((FormattedString) notificationResourceProvider.formats.get(R.string.notification_new_photo_message_title)).format(chatMessage.getDisplayName()), notificationResourceProvider.strings.get(R.string.notification_new_photo_message_subtitle));
                } else if (chatMessage instanceof VideoMessage) {
                    pair = new ValuePair(((FormattedString) notificationResourceProvider.formats.get(R.string.notification_new_video_message_title)).format(chatMessage.getDisplayName()), notificationResourceProvider.strings.get(R.string.notification_new_video_message_subtitle));
                } else if (chatMessage instanceof GiphyMessageNotification) {
                    pair = new ValuePair(((FormattedString) notificationResourceProvider.formats.get(R.string.notification_new_gif_message_title)).format(chatMessage.getDisplayName()), notificationResourceProvider.strings.get(R.string.notification_new_gif_message_subtitle));
                } else if (chatMessage instanceof VoiceMessage) {
                    pair = new ValuePair(((FormattedString) notificationResourceProvider.formats.get(R.string.notification_new_voice_message_title)).format(chatMessage.getDisplayName()), notificationResourceProvider.strings.get(R.string.notification_new_voice_message_subtitle));
                } else if (chatMessage instanceof StickerMessage) {
                    pair = new ValuePair(((FormattedString) notificationResourceProvider.formats.get(R.string.notification_new_sticker_message_title)).format(chatMessage.getDisplayName()), notificationResourceProvider.strings.get(R.string.notification_new_sticker_message_subtitle));
                } else if (chatMessage instanceof LocationMessage) {
                    pair = new ValuePair(((FormattedString) notificationResourceProvider.formats.get(R.string.notification_new_location_message_title)).format(chatMessage.getDisplayName()), notificationResourceProvider.strings.get(R.string.notification_new_location_message_subtitle));
                } else if (chatMessage instanceof ChatVerificationMessageNotification) {
                    // The status ordinal selects resource ids: 0 submitted, 1 declined, 3
                    // requested, 4 canceled. Ordinal 2 and any other value fall back to the
                    // generic text-message ids. For example, ordinal 3 yields the requested title
                    // and description.
                    int ordinal2 = ((ChatVerificationMessageNotification) chatMessage).getStatus().ordinal();
                    ValuePair a = ordinal2 != 0 ? ordinal2 != 1 ? ordinal2 != 3 ? ordinal2 != 4 ? new ValuePair(Integer.valueOf(R.string.notification_new_text_message_title), Integer.valueOf(R.string.notification_new_text_message_subtitle)) : new ValuePair(Integer.valueOf(R.string.chat_verification_notification_canceled_title), Integer.valueOf(R.string.chat_verification_notification_canceled_description)) : new ValuePair(Integer.valueOf(R.string.chat_verification_notification_requested_title), Integer.valueOf(R.string.chat_verification_notification_requested_description)) : new ValuePair(Integer.valueOf(R.string.chat_verification_notification_declined_title), Integer.valueOf(R.string.chat_verification_notification_declined_description)) : new ValuePair(Integer.valueOf(R.string.chat_verification_notification_submitted_title), Integer.valueOf(R.string.chat_verification_notification_submitted_description));
                    int intValue = ((Number) a.first).intValue();
                    int intValue2 = ((Number) a.second).intValue();
                    // The chosen title id is read from formats and filled with the display name,
                    // while the subtitle id is read from strings. Both ids must therefore be
                    // present in the matching resource map.
                    pair = new ValuePair(((FormattedString) notificationResourceProvider.formats.get(intValue)).format(chatMessage.getDisplayName()), notificationResourceProvider.strings.get(intValue2));
                } else {
                    pair = new ValuePair(notificationResourceProvider.strings.get(R.string.notification_new_text_message_title), notificationResourceProvider.strings.get(R.string.notification_new_text_message_subtitle));
                }
                String str = (String) pair.first;
                String str2 = (String) pair.second;
                // The sender id serves as both the notification id and the request code of the
                // task stack, which ties the notification and its pending intent to one sender.
                int senderId2 = chatMessage.getSenderId();
                String str3 = ((AppConfig) this.preferences).messagesKey;
                long sentDate = chatMessage.getSentDate();
                String displayName = chatMessage.getDisplayName();
                boolean sound = chatMessage.getSound();
                NotificationView notificationView = new NotificationView(str3, str, str2, R.drawable.ic_stat_icn_message, displayName, sentDate, sound);
                int i = DashboardActivity.DEFAULT_FLAGS;
                // The dashboard intent sits under the chat intent. The chat intent is built from a
                // CaseDispatcher with case 15 that holds this helper, the context and the message.
                PendingIntent createChatPendingIntent = createChatPendingIntent(context, DashboardIntents.createIntent(context, null, null, 14), IntentFactory.create(context, new CaseDispatcher(15, this, context, chatMessage)), chatMessage.getSenderId());
                postNotification(context, null, senderId2, buildNotification(context, notificationView, createChatPendingIntent, true));
                return;
            } catch (Exception e) {
                // Any failure while building or posting, including the casts above, ends up here.
                // The localized message is logged, or the stack trace when the message is null,
                // and nothing is posted.
                String localizedMessage = e.getLocalizedMessage();
                LogKt.logE(localizedMessage == null ? CommonUtils.stackTraceToString(e) : localizedMessage);
            }
        }
    }

    /**
     * Returns without posting anything while the auth delegate value is null, so a missing stored
     * value suppresses every notification type.
     */
    public final void handleNotification(ContextThemeWrapper context, NotificationPayload notificationPayload) {
        UserPreferences userPreferences = this.notificationState;
        PropertyRef property = UserPreferences.delegatedProperties[0];
        if ((String) userPreferences.authDelegate.getValue(userPreferences, property) != null) {
            NotificationType notificationType = NotificationType.Companion.get(notificationPayload.getType());
            // The type's ordinal is translated through the switch map into the case numbers 1 to
            // 15 below. Any other value reaches the default branch.
            int typeIndex = NotificationTypeMappings.$SwitchMap$unnamed$NotificationType[notificationType.ordinal()];
            Config config = this.preferences;
            ResourceProvider notificationResourceProvider = this.resourceProvider;
            switch (typeIndex) {
                case 1: {
                    PremiumNotification premiumNotification = NotificationFactoryKt.premiumNotification(notificationPayload);
                    // The premium flag is stored before any notification text is built.
                    userPreferences.setPremium(true);
                    ValuePair pair;
                    ResourceProviderImpl provider = (ResourceProviderImpl) notificationResourceProvider;
                    // Months take priority over days. Months 0 and days 3 give the days title with
                    // 3 formatted into the subtitle, and both at 0 give the plain premium texts.
                    if (premiumNotification.getMonths() != 0) {
                        pair = new ValuePair(provider.strings.get(R.string.notification_premium_months_title), ((FormattedString) provider.formats.get(R.string.notification_premium_months_subtitle)).format(premiumNotification.getMonths()));
                    } else if (premiumNotification.getDays() != 0) {
                        pair = new ValuePair(provider.strings.get(R.string.notification_premium_days_title), ((FormattedString) provider.formats.get(R.string.notification_premium_days_subtitle)).format(premiumNotification.getDays()));
                    } else {
                        pair = new ValuePair(provider.strings.get(R.string.notification_premium_title), provider.strings.get(R.string.notification_premium_subtitle));
                    }
                    String str10 = (String) pair.first;
                    String str11 = (String) pair.second;
                    String str12 = ((AppConfig) config).matchKey;
                    long sentDate3 = premiumNotification.getSentDate();
                    boolean sound2 = premiumNotification.getSound();
                    NotificationView notificationView = new NotificationView(str12, str10, str11, R.drawable.ic_stat_icn_generic, null, sentDate3, sound2);
                    int flags = DashboardActivity.DEFAULT_FLAGS;
                    PendingIntent createPendingIntent = createPendingIntent(context, DashboardIntents.createIntent(context, premiumNotification.getType(), null, 12));
                    // System notifications share the tag system_notification_tag with fixed ids: 2
                    // premium, 1 encounter, 5 photo verification and rejection, 4 remote. A new
                    // notification replaces the one with the same id, so verification and
                    // rejection notifications overwrite each other.
                    postNotification(context, "system_notification_tag", 2, buildNotification(context, notificationView, createPendingIntent, true));
                    break;
                }
                case 2: {
                    EncounterNotification encounterNotification = NotificationFactoryKt.encounterNotification(notificationPayload);
                    String str13 = ((AppConfig) config).matchKey;
                    ResourceProviderImpl provider = (ResourceProviderImpl) notificationResourceProvider;
                    String string4 = (String) provider.strings.get(R.string.notification_encounter_title);
                    String string5 = (String) provider.strings.get(R.string.notification_encounter_subtitle);
                    long sentDate = encounterNotification.getSentDate();
                    boolean sound = encounterNotification.getSound();
                    NotificationView notificationView = new NotificationView(str13, string4, string5, R.drawable.ic_stat_icn_generic, null, sentDate, sound);
                    int flags = DashboardActivity.DEFAULT_FLAGS;
                    PendingIntent createPendingIntent = createPendingIntent(context, DashboardIntents.createIntent(context, encounterNotification.getType(), null, 12));
                    postNotification(context, "system_notification_tag", 1, buildNotification(context, notificationView, createPendingIntent, true));
                    break;
                }
                case 3: {
                    LoveKeyNotification loveKeyNotification = NotificationFactoryKt.loveKeyNotification(notificationPayload);
                    // Power messages post without a tag under the sender id, as chat messages do,
                    // so a power message and a chat notification from the same sender replace each
                    // other.
                    int senderId = loveKeyNotification.getSenderId();
                    String str5 = ((AppConfig) config).matchKey;
                    ResourceProviderImpl provider = (ResourceProviderImpl) notificationResourceProvider;
                    String string = ((FormattedString) provider.formats.get(R.string.notification_power_message_title)).format(loveKeyNotification.getDisplayName());
                    String string2 = (String) provider.strings.get(R.string.notification_power_message_subtitle);
                    String displayName = loveKeyNotification.getDisplayName();
                    long sentDate = loveKeyNotification.getSentDate();
                    boolean sound = loveKeyNotification.getSound();
                    NotificationView notificationView2 = new NotificationView(str5, string, string2, R.drawable.ic_stat_icn_generic, displayName, sentDate, sound);
                    int flags = DashboardActivity.DEFAULT_FLAGS;
                    Intent k2 = DashboardIntents.createIntent(context, null, null, 14);
                    int powerMessageFlags = ShowPowerMessageActivity.DEFAULT_FLAGS;
                    // The power-message intent is placed above the dashboard, and the sender id is
                    // again the request code.
                    PendingIntent pendingIntent = createChatPendingIntent(context, k2, PowerMessageIntents.buildPowerMessageIntent(context, loveKeyNotification.getSenderId(), true, false, PushSource.PushNotification, false), loveKeyNotification.getSenderId());
                    postNotification(context, null, senderId, buildNotification(context, notificationView2, pendingIntent, true));
                    break;
                }
                case 4: {
                    PhotoVerificationNotification photoVerificationNotification = NotificationFactoryKt.photoVerificationNotification(notificationPayload);
                    photoVerificationNotification.getStatus();
                    // Ordinal 0 means approved, 1 rejected and 2 required. Any other status uses
                    // empty_string for both title and subtitle.
                    int ordinal = photoVerificationNotification.getStatus().ordinal();
                    ValuePair pair;
                    ResourceProviderImpl provider = (ResourceProviderImpl) notificationResourceProvider;
                    if (ordinal == 0) {
                        pair = new ValuePair(provider.strings.get(R.string.notification_verification_approved_title), provider.strings.get(R.string.notification_verification_approved_subtitle));
                    } else if (ordinal == 1) {
                        pair = new ValuePair(provider.strings.get(R.string.notification_verification_rejected_title), provider.strings.get(R.string.notification_verification_rejected_subtitle));
                    } else if (ordinal == 2) {
                        pair = new ValuePair(provider.strings.get(R.string.notification_verification_required_title), provider.strings.get(R.string.notification_verification_required_subtitle));
                    } else {
                        pair = new ValuePair(provider.strings.get(R.string.empty_string), provider.strings.get(R.string.empty_string));
                    }
                    String str14 = (String) pair.first;
                    String str15 = (String) pair.second;
                    NotificationView notificationView = new NotificationView(((AppConfig) config).matchKey, str14, str15, R.drawable.ic_stat_icn_generic, null, photoVerificationNotification.getSentDate(), photoVerificationNotification.getSound(), 16, null);
                    int flags = DashboardActivity.DEFAULT_FLAGS;
                    // Verification, rejection and remote notifications open the dashboard on the
                    // Feed tab, while premium and encounter pass no tab.
                    PendingIntent createPendingIntent = createPendingIntent(context, DashboardIntents.createIntent(context, photoVerificationNotification.getType(), DashboardTab.Feed, 8));
                    postNotification(context, "system_notification_tag", 5, buildNotification(context, notificationView, createPendingIntent, true));
                    break;
                }
                case 5: {
                    PhotoRejectionNotification photoRejectionNotification = NotificationFactoryKt.photoRejectionNotification(notificationPayload);
                    ResourceProviderImpl provider = (ResourceProviderImpl) notificationResourceProvider;
                    NotificationView notificationView = new NotificationView(((AppConfig) config).matchKey, (String) provider.strings.get(R.string.notification_photo_rejected_title), (String) provider.strings.get(R.string.notification_photo_rejected_subtitle), R.drawable.ic_stat_icn_generic, null, photoRejectionNotification.getSentDate(), photoRejectionNotification.getSound(), 16, null);
                    int flags = DashboardActivity.DEFAULT_FLAGS;
                    PendingIntent createPendingIntent = createPendingIntent(context, DashboardIntents.createIntent(context, photoRejectionNotification.getType(), DashboardTab.Feed, 8));
                    postNotification(context, "system_notification_tag", 5, buildNotification(context, notificationView, createPendingIntent, true));
                    break;
                }
                case 6: {
                    RemoteNotification remoteNotification = NotificationFactoryKt.remoteNotification(notificationPayload);
                    // The app name is the title, and the remote payload text is used unchanged as
                    // the body.
                    NotificationView notificationView = new NotificationView(((AppConfig) config).matchKey, (String) ((ResourceProviderImpl) notificationResourceProvider).strings.get(R.string.app_name), remoteNotification.getText(), R.drawable.ic_stat_icn_generic, null, remoteNotification.getSentDate(), remoteNotification.getSound(), 16, null);
                    int flags = DashboardActivity.DEFAULT_FLAGS;
                    PendingIntent createPendingIntent = createPendingIntent(context, DashboardIntents.createIntent(context, remoteNotification.getType(), DashboardTab.Feed, 8));
                    postNotification(context, "system_notification_tag", 4, buildNotification(context, notificationView, createPendingIntent, true));
                    break;
                }
                // Each chat type converts the payload with its own factory. All of them share
                // handleChatMessage, whose subclass checks pick the texts.
                case 7:
                    handleChatMessage(context, NotificationFactoryKt.textMessageNotification(notificationPayload));
                    break;
                case 8:
                    handleChatMessage(context, NotificationFactoryKt.matchMessageNotification(notificationPayload));
                    break;
                case 9:
                    handleChatMessage(context, NotificationFactoryKt.videoMessageNotification(notificationPayload));
                    break;
                case 10:
                    handleChatMessage(context, NotificationFactoryKt.locationMessageNotification(notificationPayload));
                    break;
                case 11:
                    handleChatMessage(context, NotificationFactoryKt.snapMessageNotification(notificationPayload));
                    break;
                case 12:
                    handleChatMessage(context, NotificationFactoryKt.giphyMessageNotification(notificationPayload));
                    break;
                case 13:
                    handleChatMessage(context, NotificationFactoryKt.voiceMessageNotification(notificationPayload));
                    break;
                case 14:
                    handleChatMessage(context, NotificationFactoryKt.stickerMessageNotification(notificationPayload));
                    break;
                case 15:
                    handleChatMessage(context, NotificationFactoryKt.chatVerificationMessageNotification(notificationPayload));
                    break;
                // Unknown types are reported through errorLogger with the raw type string, and
                // nothing is posted.
                default: {
                    String message = MiscHelpers.concat("Unsupported notification type: ", notificationPayload.getType());
                    this.errorLogger.log(message, null);
                    break;
                }
            }
            ExecutorService executor = AppExecutors.executor;
        }
    }

    /**
     * Builds a task stack with intent at the bottom and intent2 on top, logs the extras of both
     * intents, and uses i as the request code. Each sender id therefore gets its own pending
     * intent instead of overwriting another sender's.
     */
    public final PendingIntent createChatPendingIntent(ContextThemeWrapper context, Intent intent, Intent intent2, int i) {
        TaskStackBuilder create = TaskStackBuilder.create(context);
        String message = TextHelpers.concat("Pending intent sender id: ", i);
        DebugLogger debugLogger2 = this.debugLogger;
        DebugLogger.log(debugLogger2, message);
        DebugLogger.log(debugLogger2, "Pending intent main: " + intent.getExtras());
        DebugLogger.log(debugLogger2, "Pending intent result: " + intent2.getExtras());
        // The order matters: leaving the activity of intent2 returns to the activity of intent.
        create.addNextIntent(intent);
        return create.addNextIntent(intent2).getPendingIntent(i, PendingIntentFlags.DEFAULT);
    }
}
