/*
 * Duo two-factor manager applied as an extension wrapping TmsLoginResponse logins.
 */
package com.milanor.authentication.manager.base

interface ITmsDuoTwoFactorExtension :
    IDuoTwoFactorManager,
    ITmsTwoFactorExtension
