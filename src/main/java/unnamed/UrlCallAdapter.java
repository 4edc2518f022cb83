/*
 * Retrofit CallAdapter that wraps each Call in a UrlAwareCall together with the moshi data source
 * and two HttpUrls. Both URLs are parsed once in the constructor, from the config's API base URL
 * and its OAuth base URL, and are then shared by every adapted call.
 */
package unnamed;

import java.lang.reflect.Type;

import okhttp3.HttpUrl;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class UrlCallAdapter implements CallAdapter {
    public final Type responseType;
    public final DataSource moshi;
    public final HttpUrl baseUrl;
    public final HttpUrl fallbackUrl;

    public UrlCallAdapter(Type type, DataSource dataSource, Config config) {
        AccountScreens.checkNotNullParameter(dataSource, "moshi");
        AccountScreens.checkNotNullParameter(config, "properties");
        this.responseType = type;
        this.moshi = dataSource;
        HttpUrl.Companion companion = HttpUrl.Companion_2;
        // The config must be an AppConfig, since its fields are read through a cast.
        this.baseUrl = companion.get(((AppConfig) config).apiBaseUrl);
        this.fallbackUrl = companion.get(((AppConfig) config).instagramOAuthBaseUrl);
    }

    @Override
    public final Object adapt(Call call) {
        AccountScreens.checkNotNullParameter(call, "call");
        return new UrlAwareCall(call, this.moshi, this.baseUrl, this.fallbackUrl);
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }
}
