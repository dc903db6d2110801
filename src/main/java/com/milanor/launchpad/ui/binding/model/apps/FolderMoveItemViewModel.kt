package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.accessibility.BaseAccessibilityItemViewModel
import com.milanor.launchpad.model.apps.AppModel

class FolderMoveItemViewModel(
	private val item: AppModel,
	manager: IResourceManager,
	private val itemClick: (AppModel) -> Unit
) : BaseAccessibilityItemViewModel(), IFolderMoveItemViewModel {

	/**
	 * Lazy, so the forever observer is attached on first access. Setting selected to true runs the
	 * same path as a click.
	 */
	private val selectedLive = lazy {
		MutableLiveData(false).apply {
			observeForever {
				if (it) update()
			}
		}
	}

	override val selected: MutableLiveData<Boolean>
		get() = selectedLive.value

	/**
	 * item.apps must be non-null, or these throw.
	 */
	override val hasNoApps: Boolean
		get() = item.apps!!.isEmpty()

	override val name: String
		get() = item.name

	override fun getSubApps(): List<SubAppViewModel> = item.apps!!.map(::SubAppViewModel)

	override fun update() {
		itemClick(item)
	}

	override fun isLocked(): Boolean = item.isLocked
}
