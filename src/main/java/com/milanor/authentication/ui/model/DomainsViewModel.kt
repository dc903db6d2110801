/*
 * Presents the user's domains for selection and reports the outcome to the login coordinator.
 * Picking a row pushes Success carrying that domain's value into the coordinator's result, and
 * dismissing pushes Cancel. Row view models are built once, in init, from the constructor list,
 * and each is bound to updateDomain.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.network.model.Cancel
import com.milanor.authentication.network.model.Success
import com.milanor.authentication.network.model.UserDomain
import com.milanor.authentication.ui.model.base.BaseViewModel

class DomainsViewModel(
    val loginCoordinator: ILoginCoordinator,
    domains: List<UserDomain>
) : BaseViewModel(), IDomainsViewModel {

    override val domains by lazy { MutableLiveData<List<DomainItemViewModel>>() }

    private fun updateDomain(domain: UserDomain) {
        loginCoordinator.result.onNext(Success(domain.domain))
    }

    override val loading by lazy { MutableLiveData<Boolean>() }
    override val error by lazy { SingleLiveEvent<Any?>() }
    override val event by lazy { SingleLiveEvent<Any?>() }

    /**
     * domains is filled synchronously during construction, so observers see the list at once; an
     * empty input gives an empty list rather than no value.
     */
    init {
        this.domains.value = domains.map {
            DomainItemViewModel(it, this@DomainsViewModel::updateDomain)
        }
    }

    override fun onDismiss() = loginCoordinator.result.onNext(Cancel())
}
