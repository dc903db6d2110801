/*
 * Response that extends BaseResponse and adds the list of UserDomain entries found under the
 * capitalised JSON key UserDomainList.
 */
package com.milanor.authentication.network.model.response

import com.milanor.authentication.network.model.UserDomain
import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

data class UserDomainResponse(
        @SerializedName("UserDomainList") val userDomains: List<UserDomain>
) : BaseResponse()
