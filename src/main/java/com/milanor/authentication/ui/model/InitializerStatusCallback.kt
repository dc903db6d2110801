/*
 * Maps initializer outcomes to the view model's lazyState or to a Completable, chosen by kind.
 * Kind 0 turns a failure into a screen status, and kind 1 stores a given status. Other kinds take
 * a (LoginConfig, code) pair and return a Completable that refreshes the school unless the stored
 * one is the demo school. Kinds 0 and 1 return Unit.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.network.model.LoginConfig
import com.milanor.authentication.network.model.School
import app.login.callbacks.FunctionConsumer
import app.login.callbacks.MultiActionHandler
import io.reactivex.Completable
import io.reactivex.exceptions.CompositeException

class InitializerStatusCallback : (Any?) -> Any? {

    val viewModel: InitializerViewModel
    val kind: Int

    constructor(viewModel: InitializerViewModel, kind: Int) {
        this.viewModel = viewModel
        this.kind = kind
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val exception = p1 as Throwable

                // CompositeException and NullPointerException both lead to SCHOOL selection; any
                // other error falls back to LOGIN.
                if (exception is CompositeException) {
                    viewModel.lazyState.value = Status.SCHOOL
                }
                else if (exception is NullPointerException){
                    viewModel.lazyState.value = Status.SCHOOL
                }
                else {
                    viewModel.lazyState.value =  Status.LOGIN
                }
            }

            1 -> {
                // The nullable cast lets a null argument clear lazyState.
                viewModel.lazyState.value = (p1 as Status?)
            }

            else -> {
                val pair = p1 as Pair<out LoginConfig, out String>
                val loginConfig = pair.first
                val code = pair.second

                val schoolRepository = viewModel.schoolRepository
                val school = schoolRepository.getSchool()
                // A missing stored school yields null here, which takes the fetch branch whenever
                // it differs from the demo code.
                val settingsCode = school?.settingsCode
                val completable: Completable

                if (settingsCode != School.Demo.settingsCode) {
                    val consumer = MultiActionHandler(viewModel, loginConfig, code)
                    // Fetches by the config's tenantId and passes the fetched school to
                    // FunctionConsumer kind 11 wrapping a MultiActionHandler of model, config and
                    // code. ignoreElement then keeps only completion or error.
                    completable = schoolRepository.fetchSchool(loginConfig.tenantId)
                        .doOnSuccess(FunctionConsumer(11, consumer))
                        .ignoreElement()
                } else {
                    // The demo school needs no fetch, so the chain completes at once.
                    completable = Completable.complete()
                }
                return completable
            }
        }
        return Unit
    }
}
