/*
 * PIN variant of the two-factor manager; it adds no members to ITwoFactorManager.
 */
package com.milanor.authentication.manager.base

interface IPinTwoFactorManager : ITwoFactorManager
