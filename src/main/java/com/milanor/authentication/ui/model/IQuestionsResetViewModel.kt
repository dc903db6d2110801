package com.milanor.authentication.ui.model

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IActionViewModel
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel

/**
 * The questions are exposed as writable MutableLiveData rather than read-only LiveData.
 */
interface IQuestionsResetViewModel : IEventViewModel, INetworkViewModel<Void?>, IActionViewModel {
    val questionsLiveData: MutableLiveData<List<IQuestionItemViewModel>>
}
