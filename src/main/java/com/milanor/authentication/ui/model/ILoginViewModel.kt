package com.milanor.authentication.ui.model

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.network.model.UserDomain
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.IKeyboardViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel

/**
 * The network result is a nullable LoginEvent. getLoginState is writable, unlike getMessage.
 * getSubdomain and getUsernameField may return null, while getUsername and getSchoolCode do not.
 */
interface ILoginViewModel : IEventViewModel, INetworkViewModel<LoginEvent?>, IKeyboardViewModel {
    fun getMessage(): LiveData<String?>
    fun getLoginState(): MutableLiveData<Boolean>
    fun isSsoEnabled(): Boolean
    fun getUsername(): ObservableField<String?>
    fun getPassword(): ObservableField<String?>
    fun getErrorEvent(): SingleLiveEvent
    fun getNavigation(): SingleLiveEvent
    fun getSubdomain(): String?
    fun getVersion(): String
    fun isDomainRequired(): Boolean
    fun getSchoolCode(): ObservableField<String?>
    fun isPinRequired(): Boolean
    fun getDomains(): MutableList<UserDomain?>
    fun getSavedAccounts(): ArrayList<*>
    fun getUsernameField(): ObservableField<String?>?
    fun isRememberMe(): Boolean
    fun isLoading(): Boolean
    fun getToast(): SingleLiveEvent
}
