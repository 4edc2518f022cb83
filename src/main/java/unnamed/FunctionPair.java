package unnamed;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import kotlin.jvm.functions.Function1;

/**
 * Holds two mappers together, kept in the given order: the first takes a successful login result,
 * the second a cancelled (null) or failed login.
 */
public final class FunctionPair implements FacebookCallback<LoginResult> {
    public final Function1 first;
    public final Function1 second;

    public FunctionPair(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onSuccess(LoginResult result) {
        first.invoke(result);
    }

    @Override
    public void onCancel() {
        second.invoke(null);
    }

    @Override
    public void onError(FacebookException error) {
        second.invoke(error);
    }
}
