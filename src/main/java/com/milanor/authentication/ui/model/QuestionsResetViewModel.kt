/*
 * Drives the security-question password reset screen. It builds one item per question, enables the
 * action only while every answer is filled and no request is running, and on ResetPasswordEvent
 * sends all answers to the forgot-password manager. loading stays true while that call runs. On
 * completion it fires event, on failure it puts the throwable in error, and both paths set loading
 * back to false.
 */
package com.milanor.authentication.ui.model

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.combineWith
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.manager.base.IForgotPasswordManager
import com.milanor.authentication.ui.event.ResetPasswordEvent
import com.milanor.launchpad.android.R
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.combineLatest

@SuppressLint("CheckResult")
class QuestionsResetViewModel(
    val forgotPasswordManager: IForgotPasswordManager,
    val username: String,
    val schoolCode: String,
    val questions: Map<String, String>
) : EventViewModel(), IQuestionsResetViewModel {
    var submitted = false

    override val error by lazy { SingleLiveEvent<Any?>() }
    override val event by lazy { SingleLiveEvent<Any?>() }

    private val options by lazy { MutableLiveData<List<IQuestionItemViewModel>>() }
    override val questionsLiveData: MutableLiveData<List<IQuestionItemViewModel>>
        get() = options

    override val progress by lazy { MutableLiveData<Boolean>() }
    /**
     * actionEnabled is the same LiveData as progress, which is set to "all answered and not
     * loading".
     */
    override val actionEnabled: MutableLiveData<Boolean> get() = progress

    override val loading by lazy { MutableLiveData<Boolean>() }

    /**
     * Sorting by key fixes the order by question id, so ids "b" and "a" show as a then b; the
     * answers are sent in this same order.
     */
    val questionItems: ArrayList<IQuestionItemViewModel> =
        ArrayList(
            questions.toSortedMap().map {
                QuestionItemViewModel(it.key, it.value)
            }
        )

    override val titleRes: Int
        get() = R.string.contin

    init {
        subscribeEvent<ResetPasswordEvent> { submit() }
        progress.combineWith(loading) { it != true }
        // Emits true only when every answer is non-empty. combineLatest re-evaluates whenever any
        // answer changes, using the latest value of each. With no questions,
        // nothing is emitted.
        questionItems
            .map { it.answer.toFlowable() }
            .combineLatest { answers -> answers.all { it.isNotEmpty() } }
            .observeOn(scheduler)
            .subscribeBy(onNext = { progress.value = it && loading.value != true })
        options.value = questionItems
    }
    override fun submit() {
        loading.value = true
        // LinkedHashMap keeps the sorted question order in the request, and each answer is
        // asserted non-null with !!.
        val answers = LinkedHashMap(questionItems.associate { it.id to it.answer.get()!! })
        forgotPasswordManager.resetPassword(username, schoolCode, answers)
            .subscribeBy(onComplete = {
                event.call()
                loading.value = false
            }, onError = { throwable ->
                error.value = throwable
                loading.value = false
            })
    }
}
