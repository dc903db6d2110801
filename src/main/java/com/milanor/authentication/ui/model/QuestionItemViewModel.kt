/*
 * View model for one security-question row that exposes its id, its text and an observable answer;
 * QuestionsResetViewModel watches that answer to decide whether its action is enabled.
 */
package com.milanor.authentication.ui.model

import androidx.databinding.ObservableField
import app.auth.login.LambdaDispatcher
import com.milanor.authentication.ui.event.AnswerChangeEvent

class QuestionItemViewModel(val questionId: String, val questionText: String) : EventViewModel(),
    IQuestionItemViewModel {
    override val id: String
        get() = questionId

    override val question: String
        get() = questionText

    override val answer by lazy { ObservableField<String>() }

    /**
     * Each AnswerChangeEvent stores the typed answer.
     */
    init {
        subscribeEvent<AnswerChangeEvent> { LambdaDispatcher(this, 17)(it) }
    }
}
