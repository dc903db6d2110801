/*
 * Declares the Retrofit endpoints for recovering a forgotten password and resetting a password.
 * Fetching options and verifying share one path whose configurableQuestions=true query is fixed in
 * the URL, and setNewPassword carries the recovery token as a path segment.
 */
package com.milanor.authentication.network.client

import com.milanor.authentication.network.Error
import com.milanor.authentication.network.Errors
import com.milanor.authentication.network.model.NewPasswordPayload
import com.milanor.authentication.network.model.PasswordPayload
import com.milanor.authentication.network.model.response.TmsForgetPasswordResponse
import com.milanor.authentication.network.model.response.TmsForgetPasswordVerificationResponse
import com.milanor.authentication.network.model.response.error.MultipleOptionsErrorResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TmsPasswordClient {

  /**
   * A 300 code is paired with MultipleOptionsErrorResponse, the only entry in this table.
   */
  @Errors(
    Error("300", MultipleOptionsErrorResponse::class),
  )
  /**
   * Retrofit appends loginId, code and type after the fixed query, leaving type out when it is
   * null.
   */
  @GET("login/v2p1/forgotPassword?configurableQuestions=true")
  fun getForgotPasswordOptions(
    @Query("loginId") loginId: String,
    @Query("code") code: String,
    @Query("type") type: Int?
  ): Single<TmsForgetPasswordResponse>

  /**
   * The body is typed Any, so its serialized form depends on the object passed and the converter.
   */
  @POST("login/v2p1/forgotPassword?configurableQuestions=true")
  fun verifyForgotPassword(@Body verificationPayload: Any): Single<TmsForgetPasswordVerificationResponse>

  @POST("login/v2p1/forgotPassword/{passwordRecoveryToken}")
  fun setNewPassword(
    @Path("passwordRecoveryToken") passwordRecoveryToken: String,
    @Body newPasswordPayload: NewPasswordPayload
  ): Completable

  /**
   * Both resetPassword and setNewPassword report only completion or failure.
   */
  @POST("myInfo/v3p1/resetPassword")
  fun resetPassword(@Body passwordPayload: PasswordPayload): Completable

}
