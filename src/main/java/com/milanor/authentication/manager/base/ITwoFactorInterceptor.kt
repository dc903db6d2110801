/*
 * Two-factor manager that intercepts LoginResponse logins through ILoginInterceptor.
 */
package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.response.LoginResponse

interface ITwoFactorInterceptor :
    ITwoFactorManager,
    ILoginInterceptor<LoginResponse>
