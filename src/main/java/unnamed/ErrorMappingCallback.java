/*
 * Wraps a Retrofit Callback so that HTTP error responses reach the wrapped callback as typed
 * exceptions through onFailure, not as responses. Successful responses and transport failures pass
 * through unchanged. For an error response, the request host picks the JSON shape. The spotifyUrl
 * host and the instagramUrl host each have their own error model, and every other host uses
 * ErrorEntity. All of them are parsed with adapters from the configured Moshi instance.
 */
package unnamed;

import com.selbevan.core.model.PremiumResponse;
import com.selbevan.core.model.error.ErrorEntity;
import com.selbevan.core.model.error.InstagramErrorResponse;
import com.selbevan.core.model.error.InstagramErrorResponseBody;
import com.selbevan.core.model.error.SpotifyErrorResponse;
import com.selbevan.core.model.error.SpotifyErrorResponseBody;

import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ErrorMappingCallback implements Callback {

    public final Callback delegate;
    public final ErrorResponseConfig config;

    public ErrorMappingCallback(Callback delegate, ErrorResponseConfig config) {
        this.delegate = delegate;
        this.config = config;
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(error, "error");
        delegate.onFailure(call, error);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ErrorResponseConfig config = this.config;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Any 2xx status counts as success here, so only non-2xx responses are mapped.
        if (response.isSuccessful()) {
            delegate.onResponse(call, response);
            return;
        }
        try {
            // Only hosts are compared, so every path and scheme on that host gets this error
            // format.
            if (Intrinsics.areEqual(call.request().url().host(), config.spotifyUrl.host())) {
                JsonAdapter adapter = config.moshi.adapter(SpotifyErrorResponse.class);
                ResponseBody errorBody = response.errorBody();
                // A missing body or a JSON null makes checkNotNull throw, and the catch below
                // passes that exception to onFailure; malformed JSON reaches the same catch.
                Intrinsics.checkNotNull(errorBody);
                Object parsed = adapter.fromJson(errorBody.string());
                Intrinsics.checkNotNull(parsed);
                SpotifyErrorResponseBody body = ((SpotifyErrorResponse) parsed).errorBody;
                delegate.onFailure(call, new SpotifyApiException(body.status, body.message));
                return;
            }
            if (Intrinsics.areEqual(call.request().url().host(), config.instagramUrl.host())) {
                JsonAdapter adapter = config.moshi.adapter(InstagramErrorResponse.class);
                ResponseBody errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);
                Object parsed = adapter.fromJson(errorBody.string());
                Intrinsics.checkNotNull(parsed);
                InstagramErrorResponseBody body = ((InstagramErrorResponse) parsed).errorBody;
                // The message joins type and message: type "Auth" and message "bad token" give
                // "Auth: bad token".
                delegate.onFailure(call, new InstagramApiException(
                        body.code,
                        body.type + ": " + body.message));
                return;
            }
            JsonAdapter adapter = config.moshi.adapter(ErrorEntity.class);
            ResponseBody errorBody = response.errorBody();
            Intrinsics.checkNotNull(errorBody);
            Object parsed = adapter.fromJson(errorBody.string());
            Intrinsics.checkNotNull(parsed);
            String code = ((ErrorEntity) parsed).code;
            String message = ((ErrorEntity) parsed).message;
            PremiumResponse premiumResponse = ((ErrorEntity) parsed).premium;
            String title = ((ErrorEntity) parsed).title;
            Date date = ((ErrorEntity) parsed).date;
            // A premium payload wins over a date, so a body carrying both yields
            // PremiumApiException; with neither, a plain ApiException carries code, title and
            // message.
            if (premiumResponse != null) {
                delegate.onFailure(call, new PremiumApiException(code, title, message, premiumResponse));
            } else {
                if (date != null) {
                    delegate.onFailure(call, new DatedApiException(code, title, message, date));
                    return;
                }
                delegate.onFailure(call, new ApiException(code, title, message));
            }
        } catch (Exception e) {
            // A parsing failure replaces the HTTP error, so the delegate sees the parse exception
            // rather than the status.
            delegate.onFailure(call, e);
        }
    }
}
