/*
 * A top-level screen status: school, login, main, logout or dialog.
 */
package com.milanor.authentication.ui.model

enum class Status {
  SCHOOL,
  LOGIN,
  MAIN,
  LOGOUT,
  DIALOG
}
