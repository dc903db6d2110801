/*
 * Email reset contract that exposes the target address as a plain string and a read-only result
 * LiveData.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.LiveData
import com.milanor.authentication.ui.model.base.IEventViewModel

interface IEmailResetViewModel : IEventViewModel {
    val email: String
    val result: LiveData<*>
}
