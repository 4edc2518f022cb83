/*
 * Runs an Instagram login by inspecting each URL passed to handleUrl and turning results into
 * events on events. The constructor fills two URL templates from the app config. After a challenge
 * URL is seen, the next URL publishes a SuccessEvent carrying one of those two URLs, chosen by the
 * remote legacy-API flag. URLs starting with the redirect URI are parsed for a token, a code or an
 * error.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import strv.ktools.EventLiveData;
import strv.ktools.LogKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class InstagramLoginViewModel extends BaseViewModel {
    public final String ACCESS_TOKEN_PARAM;
    public final String CODE_PARAM;
    public final String ERROR_PARAM;
    public final Config config;
    public final MutableLiveData errorState;
    public final EventLiveData events;
    public boolean loginStarted;
    public final String successUrl;
    public final String cancelUrl;
    public final boolean legacyApiEnabled;

    public InstagramLoginViewModel(Config config, RemoteConfigProvider remoteConfigProvider) {
        this.config = config;
        // Read once at construction, so later remote config changes do not switch which URL this
        // instance publishes.
        this.legacyApiEnabled =
            ContentRendererB.getValue(((RemoteConfigRepository) remoteConfigProvider).remoteConfig, "android_instagram_legacy_api_enabled").c();
        this.ACCESS_TOKEN_PARAM = "access_token";
        this.CODE_PARAM = "code";
        this.ERROR_PARAM = "error";
        this.errorState = new MutableLiveData(Boolean.FALSE);
        this.events = new EventLiveData<>();

        AppConfig dependencies = (AppConfig) this.config;

        Object[] args = new Object[]{dependencies.instagramAppId, dependencies.instagramRedirectUri};
        Object[] copiedArguments = Arrays.copyOf(args, args.length);
        // The template is filled with the app id and then the redirect URI, so its placeholders
        // must follow that order.
        String authCodeUrl = String.format(dependencies.instagramAuthCodeUrl, copiedArguments);

        Intrinsics.checkNotNullExpressionValue(authCodeUrl, "format(format, *args)");
        this.successUrl = authCodeUrl;

        Object[] args2 = new Object[]{dependencies.instagramLegacyToken, dependencies.instagramRedirectUri};
        Object[] copiedArguments2 = Arrays.copyOf(args2, args2.length);
        String tokenUrl = String.format(dependencies.instagramAuthTokenUrl, copiedArguments2);

        Intrinsics.checkNotNullExpressionValue(tokenUrl, "format(format, *args)");
        this.cancelUrl = tokenUrl;
    }

    public final void publishPageError(String str) {
        Intrinsics.checkNotNullParameter(str, "description");
        LogKt.logI("Page error ".concat(str));
        this.errorState.setValue(Boolean.FALSE);
        this.events.publish(new ErrorEvent(new UnknownError(str)));
    }

    public final boolean handleUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        // Once a challenge URL has been seen, the next URL of any kind ends the login: the flag is
        // cleared and true is returned.
        if (this.loginStarted) {
            EventLiveData eventLiveData = this.events;
            eventLiveData.publish(new SuccessEvent(this.legacyApiEnabled ? this.cancelUrl : this.successUrl));
            this.loginStarted = false;
            return true;
        }
        Config config = this.config;
        if (!Strings.startsWith(str, ((AppConfig) config).instagramRedirectUri, false)) {
            if (Strings.startsWith(str, ((AppConfig) config).instagramChallengeUrl, false)) {
                this.loginStarted = true;
            }
            return false;
        }
        // Checked in this order, so a redirect carrying access_token never reaches the code or
        // error branches, and one containing code is reported as a code even if error also
        // appears.
        if (Strings.contains(str, this.ACCESS_TOKEN_PARAM, false)) {
            String str2 = (String) Strings.split(str, new String[]{"="}, 0, 6).get(1);
            EventLiveData eventLiveData2 = this.events;
            eventLiveData2.publish(new AccessTokenEvent(str2));
        } else if (Strings.contains(str, this.CODE_PARAM, false)) {
            // Element 1 is the text between the first and second '='; for .../?code=abc#_ that is
            // abc#_, and the suffix removal below leaves abc.
            String str3 = (String) Strings.split(str, new String[]{"="}, 0, 6).get(1);
            EventLiveData eventLiveData3 = this.events;
            eventLiveData3.publish(new CodeEvent(Strings.removeSuffix(str3, "#_")));
        } else if (Strings.contains(str, this.ERROR_PARAM, false)) {
            List parts = Strings.split(str, new String[]{"="}, 0, 6);
            EventLiveData eventLiveData4 = this.events;
            // For errors the last '='-separated part becomes the message.
            eventLiveData4.publish(new ErrorEvent(new UnknownError((String) parts.get(parts.size() - 1))));
        }
        // Any redirect URL is reported as handled, even when none of the three parameters matched.
        return true;
    }
}
