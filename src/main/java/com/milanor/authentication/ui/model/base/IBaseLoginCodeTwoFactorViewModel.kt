/*
 * Code two-factor screen contract with both type parameters fixed to Int.
 */
package com.milanor.authentication.ui.model.base

interface IBaseLoginCodeTwoFactorViewModel : IBaseCodeTwoFactorViewModel<Int, Int>
