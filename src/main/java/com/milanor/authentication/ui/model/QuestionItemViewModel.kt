package com.milanor.authentication.ui.model

import androidx.databinding.ObservableField
import com.milanor.authentication.ui.event.AnswerChangeEvent

class QuestionItemViewModel(val questionId: String, val questionText: String) : EventViewModel(),
    IQuestionItemViewModel {
    override val id: String
        get() = questionId

    override val question: String
        get() = questionText

    override val answer by lazy { ObservableField<String>() }

    /**
     * AnswerChangeEvent is subscribed with an empty handler, so it has no effect here.
     */
    init {
        subscribeEvent<AnswerChangeEvent> { }
    }
}
