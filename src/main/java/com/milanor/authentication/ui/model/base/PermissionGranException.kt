/*
 * Unchecked exception with no message, used to fail a denied permission request.
 */
package com.milanor.authentication.ui.model.base

class PermissionGranException : RuntimeException()
