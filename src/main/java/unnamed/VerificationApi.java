/*
 * Retrofit interface for photo verification. It fetches status with an is_chat query, posts a
 * verification request, and uploads a JPEG body to a URL supplied at call time. Each method takes
 * a Continuation, so it is suspend-style.
 */
package unnamed;

import com.selvevan.zoe.model.entity.api.VerificationPhotosResponse;
import com.selvevan.zoe.model.entity.api.VerificationRequest;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface VerificationApi {
    @GET("/verifications/photo")
    Object getPhotoStatus(
            @Query("is_chat") boolean isChat,
            Continuation<? super VerificationPhotosResponse> continuation
    );

    /**
     * Uses the same path as getPhotoStatus; only the HTTP method differs.
     */
    @POST("/verifications/photo")
    Object submitVerification(
            @Body VerificationRequest verificationRequest,
            Continuation<? super Unit> continuation
    );

    @Headers({"Accept-Encoding: identity", "Content-Type: image/jpeg", "Content-Encoding: identity"})
    @PUT
    public abstract Object uploadPhoto(
            @Url String str,
            @Body RequestBody requestBody,
            Continuation<? super Unit> continuation);
}
