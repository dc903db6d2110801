/*
 * Creates ImageTwoFactorViewModel with the given manager for ViewModelProvider and throws
 * IllegalArgumentException for any class it cannot supply.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IImageTwoFactorManager

class ImageTwoFactorViewModelFactory(val imageTwoFactorManager: IImageTwoFactorManager) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom lets a request for a supertype also receive an ImageTwoFactorViewModel.
        if (modelClass.isAssignableFrom(ImageTwoFactorViewModel::class.java)) {
            return ImageTwoFactorViewModel(imageTwoFactorManager) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
