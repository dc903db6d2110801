/*
 * Groups a username with its old and new passwords.
 */
package com.milanor.authentication.network.model

data class PasswordResult(
    val username: String,
    val oldPassword: String,
    val newPassword: String
)
