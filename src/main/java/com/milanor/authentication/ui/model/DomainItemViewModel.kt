/*
 * Wraps one user domain as a list row, exposing its fields and handing the whole domain back to
 * the selection callback on update().
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.network.model.UserDomain

class DomainItemViewModel(
    private val item: UserDomain,
    private val onSelect: (UserDomain) -> Unit
) : IDomainItemViewModel {

    override val domain get() = item.domain
    override val name get() = item.domainName

    override fun update() {
        onSelect(item)
    }
}
