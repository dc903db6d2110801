/*
 * Base for dialogs that save an app from a name, a URL and an icon. A combined stream over the
 * three inputs keeps selectedIcon current. submit refuses to save without an icon and otherwise
 * hands the values to the subclass's saveApp. Subclasses report work through progressLiveData,
 * which init mirrors into progress. cancel and dismiss only fire events for the view to act on.
 */
package com.milanor.launchpad.ui.binding.model.dialog

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.bindSource
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.extension.toLiveFlowable
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.accessibility.AccessibilityActionItemViewModel
import com.milanor.authentication.ui.model.accessibility.BaseAccessibilityItemViewModel
import com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.base.Action
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
abstract class AppDialogViewModel(val resourceManager: IResourceManager) :
    BaseAccessibilityItemViewModel(), IAppDialogViewModel {

    /**
     * Set only by the combineLatest in init, which emits nothing until all three sources have
     * emitted. Until then it stays null and submit raises errorEvent.
     */
    var selectedIcon: String? = null
    var submitting = false

    override val iconLiveData: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }
    val errorEvent by lazy { SingleLiveEvent<Any?>() }
    override val name: ObservableField<String> by lazy { ObservableField("") }
    override val url: ObservableField<String> by lazy { ObservableField("") }
    val dismissEvent by lazy { SingleLiveEvent<Any?>() }
    override val progress: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val progressLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    /**
     * Saving stays enabled; submit itself refuses to save without an icon.
     */
    override val actionEnabled: MutableLiveData<Boolean> by lazy { MutableLiveData(true) }
    /**
     * Lazy, so the subclass's title resource is read on first access.
     */
    val contentDescriptionLiveData: MutableLiveData<String> by lazy {
        MutableLiveData(resourceManager.getString(title))
    }
    override val error: SingleLiveEvent<Throwable> by lazy { SingleLiveEvent<Throwable>() }
    override val event: SingleLiveEvent<Action<AppDialogAction, Int?>> by lazy {
        SingleLiveEvent<Action<AppDialogAction, Int?>>()
    }
    override val accessibilityActions: MutableLiveData<List<IAccessibilityActionItemViewModel>> by lazy {
        // Labelled from titleRes, so a subclass that overrides it, such as CreateAppViewModel with
        // create, changes this label.
        MutableLiveData(listOf(AccessibilityActionItemViewModel(0, resourceManager.getString(titleRes), null)))
    }

    override val titleRes
        @StringRes get() = R.string.save

    override val contentDescription: MutableLiveData<String> get() = contentDescriptionLiveData

    /**
     * loading and progressLiveData are the same object.
     */
    override val loading: MutableLiveData<Boolean> get() = progressLiveData

    init {
        // progress follows progressLiveData, and a null value counts as false.
        progress.bindSource(progressLiveData) {
            progress.value = progressLiveData.value == true
        }

        Flowables.combineLatest(name.toFlowable(), url.toFlowable(), iconLiveData.toLiveFlowable())
            .subscribeBy(onNext = {
                selectedIcon = it.third
            })
    }

    override fun dismiss() {
        dismissEvent.value = null
    }

    override fun cancel() {
        event.value = Action(AppDialogAction.CANCEL, null)
    }

    override fun submit() {
        // A missing icon emits errorEvent with a null payload and saves nothing.
        if (selectedIcon == null) {
            errorEvent.value = null
        } else {
            // name and url start as "", so the !! checks only throw if a binding set them to null.
            saveApp(name.get()!!, url.get()!!, selectedIcon!!)
        }
    }

    /**
     * Implementations own progress, error and the SUCCESS event.
     */
    protected abstract fun saveApp(name: String, url: String, icon: String)
}
