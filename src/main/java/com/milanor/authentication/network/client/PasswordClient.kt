/*
 * Declares the Retrofit endpoints for resetting a forgotten password and for updating password
 * settings. Selecting and listing reset options take a ResetPasswordPayload, while the phone-code
 * check, the secret-answer check and the final change take plain maps, and the change also sends a
 * token header.
 */
package com.milanor.authentication.network.client

import com.milanor.authentication.network.model.PasswordInfo
import com.milanor.authentication.network.model.ResetPasswordPayload
import com.milanor.authentication.network.model.base.BaseResponse
import com.milanor.authentication.network.model.response.ForgetPasswordOptionsResponse
import com.milanor.authentication.network.model.response.ForgetPasswordResponse
import com.milanor.authentication.network.model.response.ForgetPasswordVerificationResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PasswordClient {

  // Forget Password.
  @POST("user/resetpassword/selectoption")
  fun selectResetOption(@Body payload: ResetPasswordPayload): Single<ForgetPasswordResponse>

  @POST("user/resetpassword/options")
  fun getResetOptions(@Body payload: ResetPasswordPayload): Single<ForgetPasswordOptionsResponse>

  @POST("user/resetpassword/verify/secretphonecode")
  fun verifySecretPhoneCode(@Body payload: Map<String, String>): Single<ForgetPasswordVerificationResponse>

  @POST("user/resetpassword/verify/secretanswers")
  fun verifySecretAnswers(@Body payload: Map<String, @JvmSuppressWildcards Any>): Single<ForgetPasswordVerificationResponse>

  @POST("user/resetpassword/changepassword")
  fun changePassword(@Header("token") token: String, @Body payload: Map<String, String>): Single<BaseResponse>

  // Password Settings
  @POST("user/passwordsettings")
  fun updatePasswordSettings(@Body passwordInfo: PasswordInfo): Single<BaseResponse>

}
