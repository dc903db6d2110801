/*
 * List item contract over a UserDomain that exposes a nullable display name and a nullable domain
 * string.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.network.model.UserDomain
import com.milanor.authentication.ui.model.base.IItemViewModel

interface IDomainItemViewModel : IItemViewModel<UserDomain> {
    val name: String?
    val domain: String?
}
