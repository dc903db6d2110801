/*
 * Combines the ADFS password prompt with interception of LoginResponse logins.
 */
package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.response.LoginResponse

interface IAdfsInterceptor :
    IAdfsManager,
    ILoginInterceptor<LoginResponse>
