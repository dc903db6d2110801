/*
 * Joins the shared password contract with the action contract and adds no members.
 */
package com.milanor.launchpad.ui.binding.model.settings

import com.milanor.authentication.ui.model.base.IActionViewModel
import com.milanor.authentication.ui.model.base.IBasePasswordViewModel

interface IPasswordViewModel : IBasePasswordViewModel, IActionViewModel
