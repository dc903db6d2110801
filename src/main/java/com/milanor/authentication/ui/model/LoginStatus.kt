/*
 * Enumerates the login flow states: account selection, two-factor variants, external sign-in
 * methods, notification, completion, and failure or timeout.
 */
package com.milanor.authentication.ui.model

enum class LoginStatus {
  SELECT_SCHOOL,
  SELECT_DOMAIN,
  CHANGE_PASSWORD,

  PHONE_TWO_FACTOR,
  APP_TWO_FACTOR,
  IMAGE_TWO_FACTOR,
  DUO_TWO_FACTOR,

  ADFS_LOGIN,
  QR_LOGIN,
  FACE_LOGIN,

  GOOGLE_LOGIN,
  MICROSOFT_LOGIN,
  ADFS_PROMPT,

  NOTIFICATION,

  COMPLETE,

  FORGOT_PASSWORD,
  PIN_TWO_FACTOR,
  CHANGE_DISTRICT,
  FAILED,
  TIMEOUT
}
