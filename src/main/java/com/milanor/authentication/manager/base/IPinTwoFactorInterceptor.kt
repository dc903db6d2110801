/*
 * PIN two-factor manager that also intercepts LoginResponse logins.
 */
package com.milanor.authentication.manager.base

interface IPinTwoFactorInterceptor :
    IPinTwoFactorManager,
    ITwoFactorInterceptor
