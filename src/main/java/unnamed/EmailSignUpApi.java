/*
 * Retrofit service that POSTs an EmailSignUpRequest as the body to sign-up/email; the
 * Continuation2 argument receives the EmailSignUpResponse.
 */
package unnamed;

import com.selvevan.zoe.model.entity.api.auth.EmailSignUpRequest;
import com.selvevan.zoe.model.entity.api.auth.EmailSignUpResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EmailSignUpApi {
    @POST("sign-up/email")
    Object signUp(@Body EmailSignUpRequest emailSignUpRequest, Continuation2<? super EmailSignUpResponse> continuation);
}
