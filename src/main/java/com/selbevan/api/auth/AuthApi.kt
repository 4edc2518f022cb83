/*
 * Declares the Retrofit endpoints for email sign-up, login by email, Facebook or Google, and token
 * refresh. Each one is a suspend POST that sends its argument as the JSON body.
 */
package com.selbevan.api.auth

import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {

    @POST("sign-up/email")
    suspend fun postEmailSignUp(@Body body: EmailSignUpDTO): AuthResponseDTO

    @POST("login/email")
    suspend fun getPostLogInByEmail(@Body body: EmailSignInDTO): AuthResponseDTO

    @POST("login/facebook")
    suspend fun getPostLogInByFacebook(@Body body: FacebookSignInDTO): AuthResponseDTO

    @POST("login/google")
    suspend fun getPostLoginByGoogle(@Body body: GoogleSignInDTO): AuthResponseDTO

    /**
     * Only this call returns AuthTokenDTO rather than the full account response.
     */
    @POST("refresh-token")
    suspend fun refreshAccessToken(@Body body: RefreshTokenDTO): AuthTokenDTO
}
