/*
 * Runs a stepwise feedback dialog, showing one State at a time by setting one Boolean LiveData
 * flag per step, and it starts at USEFUL_QUESTION. The show methods switch steps and log each
 * switch through the event manager. submit saves the typed message and, like onCancel, ends with
 * FINISH on the update event, while onView emits VIEW. When it is created, it also subscribes to
 * the current user and, on success, posts a greeting formatted with the display name into name on
 * the main thread.
 */
package com.milanor.launchpad.ui.binding.model

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.launchpad.android.R
import com.milanor.launchpad.manager.IEventManager
import com.milanor.launchpad.manager.IFeedbackManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

class FeedbackViewModel(userManager: IUserManager,
                        private val feedbackManager: IFeedbackManager,
                        private val eventManager: IEventManager,
                        private val resourceManager: IResourceManager) : ViewModel(), IFeedbackViewModel {

    enum class State {
        USEFUL_QUESTION, FEEDBACK_QUESTION, RATING_QUESTION, SEND_FEEDBACK
    }

    override val name by lazy {
        MutableLiveData<String>()
    }

    override val message by lazy {
        ObservableField<String>("")
    }

    override val usefulQuestion by lazy {
        MutableLiveData<Boolean>()
    }

    override val feedbackQuestion by lazy {
        MutableLiveData<Boolean>()
    }

    override val ratingQuestion by lazy {
        MutableLiveData<Boolean>()
    }

    override val sendFeedback by lazy {
        MutableLiveData<Boolean>()
    }

    override val feedback by lazy {
        MutableLiveData<Boolean>()
    }

    val update by lazy {
        SingleLiveEvent<FeedbackActionType>()
    }

    init {
        // Sets the first step's flags before the view observes anything.
        showState(State.USEFUL_QUESTION)
        userManager
                .observeCurrentUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onSuccess = {
                    name.value = resourceManager.getFormattedString(R.string.app_useful, it.displayName)
                })
    }

    // Only the given state's flag is set; the feedback flag covers the feedback and send steps
    private fun showState(state: State) {
        // For example, RATING_QUESTION gives [false, false, true, false], so only ratingQuestion
        // is true and feedback is false; FEEDBACK_QUESTION or SEND_FEEDBACK set feedback to true.
        val states = MutableList(State.values().size, { false })
        states[state.ordinal] = true

        usefulQuestion.value = states[State.USEFUL_QUESTION.ordinal]
        feedbackQuestion.value = states[State.FEEDBACK_QUESTION.ordinal]
        ratingQuestion.value = states[State.RATING_QUESTION.ordinal]
        sendFeedback.value = states[State.SEND_FEEDBACK.ordinal]
        feedback.value = states[State.FEEDBACK_QUESTION.ordinal] || states[State.SEND_FEEDBACK.ordinal]
    }

    override fun submit() {
        // message starts as an empty string, so submitting without typing saves an empty message.
        feedbackManager.saveFeedback(message.get()!!)
        eventManager.logFeedbackSubmit()
        // FINISH is emitted only after the feedback is saved and the submit is logged.
        update.value = FeedbackActionType.FINISH
    }

    override fun showFeedbackQuestion() {
        showState(State.FEEDBACK_QUESTION)
        eventManager.logFeedbackQuestion()
    }

    override fun showRatingQuestion() {
        showState(State.RATING_QUESTION)
        eventManager.logRatingQuestion()
    }

    override fun showSendFeedback() {
        showState(State.SEND_FEEDBACK)
        eventManager.logSendFeedback()
    }

    override fun onCancel() {
        eventManager.logFeedbackCancel()
        update.value = FeedbackActionType.FINISH
    }

    override fun onView() {
        update.value = FeedbackActionType.VIEW
        eventManager.logFeedbackView()
    }
}
