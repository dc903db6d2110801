/*
 * An item view model whose item is an Action pair of two typed values.
 */
package com.milanor.launchpad.ui.binding.model.base

import com.milanor.authentication.ui.model.base.IItemViewModel

interface IActionableItemViewModel<T, I> : IItemViewModel<Action<T, I>>
