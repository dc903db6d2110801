/*
 * Phone two-factor manager that also intercepts LoginResponse logins.
 */
package com.milanor.authentication.manager.base

interface IPhoneTwoFactorInterceptor :
    IPhoneTwoFactorManager,
    ITwoFactorInterceptor
