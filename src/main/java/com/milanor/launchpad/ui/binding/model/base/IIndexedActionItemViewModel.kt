/*
 * An item view model whose item is an IndexedAction, a subtype of Action.
 */
package com.milanor.launchpad.ui.binding.model.base

import com.milanor.authentication.ui.model.base.IItemViewModel

interface IIndexedActionItemViewModel<T, I> : IItemViewModel<IndexedAction<T, I>>
