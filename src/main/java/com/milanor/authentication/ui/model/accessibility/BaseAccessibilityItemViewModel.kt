package com.milanor.authentication.ui.model.accessibility

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.BaseViewModel

/**
 * Items start hidden and unselected; content description stays unset until written. Items
 * without their own actions or state description keep these empty.
 */
abstract class BaseAccessibilityItemViewModel : BaseViewModel(), IBaseAccessibilityItemViewModel {
    final override val visible by lazy { MutableLiveData(false) }
    final override val selected by lazy { MutableLiveData(false) }
    override val contentDescription by lazy { MutableLiveData<String>() }
    override val accessibilityActions by lazy { MutableLiveData<List<IAccessibilityActionItemViewModel>>() }
    private val stateDescription = MutableLiveData<String>()
    override fun getStateDescription() = stateDescription
}
