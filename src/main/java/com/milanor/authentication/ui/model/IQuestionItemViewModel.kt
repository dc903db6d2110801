/*
 * One security question row, made of an id, the question text and an editable answer.
 */
package com.milanor.authentication.ui.model

import androidx.databinding.ObservableField
import com.milanor.authentication.ui.model.base.IEventViewModel

interface IQuestionItemViewModel : IEventViewModel {
    val id: String
    val question: String
    val answer: ObservableField<String>
}
