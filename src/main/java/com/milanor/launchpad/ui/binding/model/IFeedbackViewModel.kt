/*
 * The contract a feedback screen binds to: read-only flags that say which step is visible, the
 * greeting name, an editable message field, and actions that move between steps, submit, cancel or
 * view.
 */
package com.milanor.launchpad.ui.binding.model

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

interface IFeedbackViewModel {

    val name: LiveData<String>

    val message: ObservableField<String>

    val usefulQuestion: LiveData<Boolean>

    val feedbackQuestion: LiveData<Boolean>

    val ratingQuestion: LiveData<Boolean>

    val sendFeedback: LiveData<Boolean>

    val feedback: LiveData<Boolean>

    fun submit()

    fun showFeedbackQuestion()

    fun showRatingQuestion()

    fun showSendFeedback()

    fun onCancel()

    fun onView()
}
