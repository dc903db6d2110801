/*
 * Login option contract: a countdown flow, a login type, icon and label resources, and
 * startCountdown to begin counting.
 */
package com.milanor.authentication.ui.model.base

import com.milanor.authentication.network.model.LoginType
import kotlinx.coroutines.flow.Flow

interface ILoginItemViewModel : IEventViewModel {

    val timeout: Flow<Int>

    val type: LoginType

    fun getIconRes(): Int

    fun getLoginTextRes(): Int

    fun startCountdown(startValue: Int)
}
