/*
 * PIN two-factor manager applied as an extension of TmsLoginResponse logins.
 */
package com.milanor.authentication.manager.base

interface ITmsPinTwoFactorExtension :
    IPinTwoFactorManager,
    ITmsTwoFactorExtension
