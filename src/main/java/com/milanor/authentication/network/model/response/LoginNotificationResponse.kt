/*
 * Wraps a LoginNotification in the shared BaseResponse envelope, and reads it from the "response"
 * key.
 */
package com.milanor.authentication.network.model.response

import com.milanor.authentication.network.model.LoginNotification
import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

class LoginNotificationResponse : BaseResponse() {
  /**
   * Stays null when the payload has no "response" key.
   */
  @SerializedName("response") var response: LoginNotification? = null
}
