/*
 * Declares the Retrofit endpoints for sign-in, multi-factor steps, face token retrieval, code
 * resend and session removal. Six methods post to the same m/login/v3.0/authenticate path and
 * differ only in payload type and in their @Errors table, which pairs each error code string with
 * the response class beside it. The v2p1 paths serve the ADFS login, a second multi-factor login,
 * its icons and its resend. Full URLs override the Retrofit base URL.
 */
package com.milanor.authentication.network.client

import com.milanor.authentication.network.Error
import com.milanor.authentication.network.Errors
import com.milanor.authentication.network.model.AdfsPayload
import com.milanor.authentication.network.model.FacePayload
import com.milanor.authentication.network.model.FaceTokenPayload
import com.milanor.authentication.network.model.Icon
import com.milanor.authentication.network.model.LoginPayload
import com.milanor.authentication.network.model.MultiFactorPayload
import com.milanor.authentication.network.model.PasswordTokenPayload
import com.milanor.authentication.network.model.QRPayload
import com.milanor.authentication.network.model.TokenPayload
import com.milanor.authentication.network.model.base.BaseResponse
import com.milanor.authentication.network.model.response.DuoUrlResponse
import com.milanor.authentication.network.model.response.TmsLoginResponse
import com.milanor.authentication.network.model.response.TokenResponse
import com.milanor.authentication.network.model.response.error.ChangePasswordErrorResponse
import com.milanor.authentication.network.model.response.error.InvalidCredentialsErrorResponse
import com.milanor.authentication.network.model.response.error.SelectDomainErrorResponse
import com.milanor.authentication.network.model.response.error.TooManyAttemptsErrorResponse
import com.milanor.authentication.network.model.response.error.TwoFactorNotSetErrorResponse
import com.milanor.authentication.network.model.response.error.TwoFactorRequiredErrorResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TmsAuthClient {

  /**
   * Only this table and loginMultiFactor's include 429.2 with TooManyAttemptsErrorResponse.
   */
  @Errors(
    Error("401.0", InvalidCredentialsErrorResponse::class),
    Error("401.2", SelectDomainErrorResponse::class),
    Error("401.4", TwoFactorRequiredErrorResponse::class),
    Error("401.5", TwoFactorNotSetErrorResponse::class),
    Error("403.1", ChangePasswordErrorResponse::class),
    Error("429.2", TooManyAttemptsErrorResponse::class)
  )
  @POST("m/login/v3.0/authenticate")
  fun login(@Body loginPayload: LoginPayload): Single<TmsLoginResponse>

  @Errors(
    Error("401.0", InvalidCredentialsErrorResponse::class),
    Error("401.2", SelectDomainErrorResponse::class),
    Error("401.4", TwoFactorRequiredErrorResponse::class),
    Error("401.5", TwoFactorNotSetErrorResponse::class),
    Error("403.1", ChangePasswordErrorResponse::class)
  )
  @POST("m/login/v3.0/authenticate")
  fun loginWithToken(@Body tokenPayload: TokenPayload): Single<TmsLoginResponse>

  /**
   * The only table that also lists the bare code 401, paired with the same
   * InvalidCredentialsErrorResponse as 401.0.
   */
  @Errors(
    Error("401.0", InvalidCredentialsErrorResponse::class),
    Error("401", InvalidCredentialsErrorResponse::class),
    Error("401.2", SelectDomainErrorResponse::class),
    Error("401.4", TwoFactorRequiredErrorResponse::class),
    Error("401.5", TwoFactorNotSetErrorResponse::class),
    Error("403.1", ChangePasswordErrorResponse::class)
  )
  @POST("m/login/v3.0/authenticate")
  fun loginWithQrToken(@Body qrPayload: QRPayload): Single<TmsLoginResponse>

  @Errors(
    Error("401.0", InvalidCredentialsErrorResponse::class),
    Error("401.2", SelectDomainErrorResponse::class),
    Error("401.4", TwoFactorRequiredErrorResponse::class),
    Error("401.5", TwoFactorNotSetErrorResponse::class),
    Error("403.1", ChangePasswordErrorResponse::class)
  )
  @POST("m/login/v3.0/authenticate")
  fun loginWithFaceToken(@Body facePayload: FaceTokenPayload): Single<TmsLoginResponse>

  @POST("m/login/v3.0/authenticate")
  fun loginWithPasswordToken(@Body passwordTokenPayload: PasswordTokenPayload): Single<TmsLoginResponse>

  @Errors(
    Error("401.0", InvalidCredentialsErrorResponse::class),
    Error("429.2", TooManyAttemptsErrorResponse::class)
  )
  /**
   * A wrong code is "401.0"; too many wrong codes are "429.2".
   */
  @POST("m/login/v3.0/authenticate")
  fun loginMultiFactor(@Body multiFactorPayload: MultiFactorPayload): Single<TmsLoginResponse>

  @POST("login/v2p1/authenticateMultiFactor")
  fun loginMultiFactorV2(@Body multiFactorPayload: MultiFactorPayload): Single<TmsLoginResponse>

  /**
   * Same five entries as loginWithToken, applied to the v2p1 ADFS endpoint.
   */
  @Errors(
    Error("401.0", InvalidCredentialsErrorResponse::class),
    Error("401.2", SelectDomainErrorResponse::class),
    Error("401.4", TwoFactorRequiredErrorResponse::class),
    Error("401.5", TwoFactorNotSetErrorResponse::class),
    Error("403.1", ChangePasswordErrorResponse::class)
  )
  @POST("login/v2p1/authenticateADFS")
  fun loginWithAdfs(@Body adfsPayload: AdfsPayload): Single<TmsLoginResponse>

  /**
   * The {token} segment is filled from the parameter named mfaUserId.
   */
  @GET("m/mfaSetup/v3.0/authenticateMultiFactor/images/{token}")
  fun getMultiFactorIcons(@Path("token") mfaUserId: String): Single<List<Icon>>

  /**
   * The v2p1 call returns the same List<Icon> shape, keyed by token.
   */
  @GET("login/v2p1/authenticateMultiFactor/images/{token}")
  fun getIcons(@Path("token") token: String): Single<List<Icon>>

  /**
   * Absolute URL with a static Origin header; sid and redirectUrl are sent as URL-encoded query
   * values.
   */
  @Headers("Origin:http://localhost")
  @GET("https://auth.apis.example/v1/mfa/duo/universal/v1/url")
  fun getDuoUrl(
    @Query("sid") sid: String,
    @Query("redirectUrl") redirectUrl: String
  ): Single<DuoUrlResponse>

  /**
   * Same request as AuthClient.getMfaVerification, declared again on this interface.
   */
  @Headers("Origin:http://localhost")
  @GET("https://auth.apis.example/v1/mfa/v1/verification")
  fun getMfaVerification(): Single<BaseResponse>

  @POST("https://launchpad.example/face/login/token")
  fun getFaceLoginToken(@Body facePayload: FacePayload): Single<TokenResponse>

  /**
   * The body is typed Any, so what is sent depends on the object passed and the configured
   * converter; only success or failure comes back.
   */
  @Headers("Origin:http://localhost")
  @POST("https://auth.apis.example/v1/mfa/v1/attempt")
  fun postMfaAttempt(@Body body: Any): Completable

  /**
   * The v3.0 resend and the v2p1 resend below both take TokenPayload and report only success or
   * failure.
   */
  @POST("m/mfaSetup/v3.0/authenticateMultiFactor/resendVerificationCode")
  fun resendMfaCode(@Body tokenPayload: TokenPayload): Completable

  @POST("login/v2p1/authenticateMultiFactor/resendVerificationCode")
  fun resendVerificationCodeV2(@Body tokenPayload: TokenPayload): Completable

  /**
   * Same session deletion as AuthClient.killSessions, but resolved against the base URL instead of
   * an absolute one.
   */
  @DELETE("myInfo/v3p1/mySessions")
  fun killSessions(@Header("Authorization") authToken: String, @Query("toKill") toKill: String): Completable

}
