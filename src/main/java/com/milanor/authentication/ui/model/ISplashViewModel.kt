/*
 * Empty marker interface, implemented by InitializerViewModel.
 */
package com.milanor.authentication.ui.model

interface ISplashViewModel {
}
