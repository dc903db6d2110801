/*
 * Joins the apps screen contract with a title, an icon and blur.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.ui.binding.model.base.ITitleIconViewModel

interface IFolderAppViewModel :
	IAppsViewModel,
	ITitleIconViewModel,
	IBlurViewModel
