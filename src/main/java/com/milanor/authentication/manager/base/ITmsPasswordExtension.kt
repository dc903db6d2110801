/*
 * Password manager applied as an extension wrapping TmsLoginResponse logins.
 */
package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.response.TmsLoginResponse

interface ITmsPasswordExtension :
    IPasswordManager,
    ILoginExtension<TmsLoginResponse>
