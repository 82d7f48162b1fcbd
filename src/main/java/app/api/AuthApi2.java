/*
 * Declares Retrofit HTTP endpoints for device registration, token refresh, reading and updating
 * the current user, linking a social account and logging out. Every method except refreshToken
 * takes a Kotlin Continuation as its last parameter, so callers use them from coroutines and
 * receive a Retrofit Response that wraps the parsed body.
 */
package app.api;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import app.account.model.AuthResponse;
import app.account.model.SocialAccountResponse;
import app.account.model.UserResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.Response;

public interface AuthApi2 {

    /**
     * The two arguments are sent as URL-encoded form fields named name and device_id, not as a
     * serialized body object.
     */
    @POST("auth/registerDevice")
    @FormUrlEncoded
    Object registerDevice(@Field("name") String deviceName,
                          @Field("device_id") String deviceId,
                          Continuation<? super Response<AuthResponse>> continuation);

    /**
     * Unlike the other calls, this takes no continuation and returns a Call object directly.
     */
    @POST("auth/refresh")
    Call<AuthResponse> refreshToken();

    @GET("auth/me")
    Object getCurrentUser(Continuation<? super Response<UserResponse>> continuation);

    /**
     * Uses the same auth/me path as getCurrentUser, but as a PUT that sends the whole UserResponse
     * as the body.
     */
    @PUT("auth/me")
    Object updateCurrentUser(@Body UserResponse body, Continuation<? super Response<UserResponse>> continuation);

    @POST("auth/registerSocialAccount")
    Object registerSocialAccount(@Body SocialAccountResponse body, Continuation<? super Response<AuthResponse>> continuation);

    /**
     * With Response<Void>, only the status and headers are read and no body is parsed.
     */
    @POST("auth/logout")
    Object logout(Continuation<? super Response<Void>> continuation);
}
