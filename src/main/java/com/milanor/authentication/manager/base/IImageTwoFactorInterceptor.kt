/*
 * Image captcha two-factor manager that also intercepts LoginResponse logins.
 */
package com.milanor.authentication.manager.base

interface IImageTwoFactorInterceptor :
    IImageTwoFactorManager,
    ITwoFactorInterceptor
