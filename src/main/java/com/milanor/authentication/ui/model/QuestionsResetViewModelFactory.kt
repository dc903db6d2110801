/*
 * Factory that builds a QuestionsResetViewModel from the manager, username, school code and
 * question map it holds. It returns that view model only when the requested class is
 * QuestionsResetViewModel or a supertype, and throws IllegalArgumentException for any other class.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IForgotPasswordManager

class QuestionsResetViewModelFactory(
    val forgotPasswordManager: IForgotPasswordManager,
    val username: String,
    val schoolCode: String,
    val questions: Map<String, String>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = if (modelClass.isAssignableFrom(
            QuestionsResetViewModel::class.java
        )
    ) QuestionsResetViewModel(
        forgotPasswordManager,
        username,
        schoolCode,
        questions
    ) as T else throw IllegalArgumentException("Unknown ViewModel class")

}
