/*
 * Declares the Retrofit endpoints behind sign-in: form logins, user-domain lookup, two-factor
 * settings and code resend, token, face and QR sign-in, AD checks, first-logon password change,
 * multi-factor verification and session removal. Paths without a scheme resolve against the
 * Retrofit instance's base URL, while full URLs override it, so one interface reaches several
 * hosts. Each call returns an RxJava Single with the parsed body, or a Completable where only
 * success matters, and nothing is sent until subscription.
 */
package com.milanor.authentication.network.client

import com.milanor.authentication.network.model.base.BaseResponse
import com.milanor.authentication.network.model.response.LoginResponse
import com.milanor.authentication.network.model.response.PasswordResponse
import com.milanor.authentication.network.model.response.TokenResponse
import com.milanor.authentication.network.model.response.TwoFactorIconsResponse
import com.milanor.authentication.network.model.response.TwoFactorResponse
import com.milanor.authentication.network.model.response.UserDomainResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthClient {

  @Headers("apikey:YOUR_API_KEY")
  @FormUrlEncoded
  @POST("auth")
  fun login(@Field("username") username: String, @Field("password") password: String): Single<LoginResponse>

  /**
   * Posts to the same auth form as login, with code and userdn added to the encoded body.
   */
  @Headers("apikey:YOUR_API_KEY")
  @FormUrlEncoded
  @POST("auth")
  fun loginWithUserDn(
    @Field("username") username: String,
    @Field("password") password: String,
    @Field("code") code: String,
    @Field("userdn") userDn: String
  ): Single<LoginResponse>

  @Headers("apikey:YOUR_API_KEY")
  @GET("auth/userdn")
  fun getUserDomain(@Query("code") code: String, @Query("username") username: String): Single<UserDomainResponse>

  @GET("https://auth.apis.example/v1/mfa/v1/verification")
  @Headers("Origin:http://localhost")
  fun getMfaVerification(): Single<BaseResponse>

  @POST("auth/usertwoformauth")
  fun submitTwoFactorAuth(@Body userSettings: Map<String, @JvmSuppressWildcards Any>): Single<BaseResponse>

  @GET("auth/usertwoformauth")
  fun getTwoFactorAuth(
    @Header("GWSTOKEN") token: String
  ): Single<TwoFactorResponse>

  @GET("twofactors")
  fun getTwoFactorIcons(@Query("token") token: String): Single<TwoFactorIconsResponse>

  /**
   * The full URL overrides the base URL, and the token is inserted as a URL-encoded path segment.
   */
  @GET("https://launchpad.example/external/signin/verifytoken/{token}")
  fun verifyToken(@Path("token") token: String): Single<LoginResponse>

  @Headers("apikey:YOUR_API_KEY")
  @FormUrlEncoded
  @POST("external/signin/face")
  fun loginWithFace(@Field("tenant_id") tenantId: String, @Field("image_data") imageData: String): Single<TokenResponse>

  @POST("auth/usertwoformauth/phone/resend")
  fun resendPhoneCode(@Body params: Map<String, @JvmSuppressWildcards Any>): Single<BaseResponse>

  @Headers("apikey:YOUR_API_KEY")
  @FormUrlEncoded
  @POST("external/signin/quickcard")
  fun loginWithQrCode(@Field("qrcode") qrCode: String): Single<TokenResponse>

  /**
   * Both the token and the password travel as request headers.
   */
  @GET("https://apinet.example/auth/verifyaduser")
  fun verifyAdUser(
    @Header("GWSTOKEN") gwstoken: String,
    @Header("password") password: String
  ): Single<PasswordResponse>

  /**
   * Every value, both passwords included, goes in a header, so the POST body is empty.
   */
  @Headers("CLAPIKEY:YOUR_API_KEY")
  @POST("https://apinet.example/auth/changepasswordatfirstlogon")
  fun changePasswordAtFirstLogon(
    @Header("domain") domain: String,
    @Header("username") username: String,
    @Header("oldpassword") oldPassword: String,
    @Header("newpassword") newPassword: String,
    @Header("token") token: String
  ): Single<BaseResponse>

  /**
   * The {token} segment is filled from the parameter named route, next to the static Authorization
   * header.
   */
  @Headers("Authorization:YOUR_AUTHORIZATION_TOKEN")
  @POST("https://tenant-management-service.example/mind/gws/{token}/MFA/verify")
  fun verifyMultiFactor(
    @Path("token") route: String,
    @Body otpId: Map<String, @JvmSuppressWildcards Any>
  ): Single<BaseResponse>

  /**
   * Deletes the sessions named in the toKill query; the response body is ignored and a non-2xx
   * status ends in an error.
   */
  @DELETE("https://tenant-management-service.example/myInfo/v3p1/mySessions")
  fun killSessions(
    @Header("Authorization") authToken: String,
    @Query("toKill") tokens: String
  ): Completable
}
