/*
 * Declares the two Retrofit sign-in calls, by Facebook and by email. Each is a suspend function
 * that posts its request body and returns the matching response type.
 */
package unnamed;

import com.selvevan.zoe.model.entity.api.auth.signin.LogInEmailRequest;
import com.selvevan.zoe.model.entity.api.auth.signin.LogInEmailResponse;
import com.selvevan.zoe.model.entity.api.auth.signin.LogInFacebookRequest;
import com.selvevan.zoe.model.entity.api.auth.signin.LogInFacebookResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApi {
    /**
     * Relative path, resolved against the Retrofit base URL.
     */
    @POST("login/facebook")
    Object loginWithFacebook(@Body LogInFacebookRequest request, Continuation<? super LogInFacebookResponse> continuation);

    @POST("login/email")
    Object loginWithEmail(@Body LogInEmailRequest request, Continuation<? super LogInEmailResponse> continuation);
}
