/*
 * Describes the whole login screen state. Credentials and remember-me are two-way bound fields,
 * and one-shot events report field errors, blocking, toasts, errors and navigation. Flags and item
 * lists decide which login methods and controls are shown. getUpgradeState combines an optional
 * UpgradeType, an optional Play Core AppUpdateInfo and an optional string.
 */
package com.milanor.authentication.ui.model

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.UpgradeType
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.IKeyboardViewModel
import com.milanor.authentication.ui.model.base.ILoginItemViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * The network result is a LoginEvent; error carries the failure. The fields are editable, the field
 * errors are string resources, and message is read-only.
 */
interface ILoginViewModel : IEventViewModel, INetworkViewModel<LoginEvent?>, IKeyboardViewModel {
    val username: ObservableField<String>
    val password: ObservableField<String>
    val schoolCode: ObservableField<String>
    val rememberMe: ObservableField<Boolean>
    val usernameError: SingleLiveEvent<Int>
    val passwordError: SingleLiveEvent<Int>
    /**
     * Carries a nullable Boolean, so null can be posted as well as true or false.
     */
    val blockEvent: SingleLiveEvent<Boolean?>
    /**
     * Writable MutableLiveData, unlike the read-only message.
     */
    val buttonEnabled: MutableLiveData<Boolean>
    val message: LiveData<String>
    val isPasswordEnabled: Boolean
    val isRememberMeAvailable: Boolean
    val isQrLoginEnabled: Boolean
    val isSsoEnabled: Boolean
    val isAutoLoginEnabled: Boolean
    /**
     * Login methods are split between this primary list and the alternative list below, both of
     * ILoginItemViewModel.
     */
    val primaryLoginItemsList: List<ILoginItemViewModel>
    val alternativeLoginItemsList: List<ILoginItemViewModel>
    val brandName: String
    val version: String
    val isEditable: Boolean
    fun getToast(): SingleLiveEvent<String>
    fun getErrorEvent(): SingleLiveEvent<RetrofitException>
    fun getNavigation(): SingleLiveEvent<Any>
    /**
     * Each element of the triple may be null independently.
     */
    fun getUpgradeState(): LiveData<Triple<UpgradeType?, AppUpdateInfo?, String?>>
    fun getLogoUrl(): String?
    fun isBackgroundVisible(): Boolean
    fun isLoginFieldsVisible(): Boolean
    fun isForgotPasswordVisible(): Boolean
    fun isRememberMeVisible(): Boolean
    fun isSchoolCodeVisible(): Boolean
}
