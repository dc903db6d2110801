/*
 * A switch item view model whose item is an Action pair of two typed values.
 */
package com.milanor.launchpad.ui.binding.model.base

interface IActionableSwitchItemViewModel<T, I> : ISwitchItemViewModel<Action<T, I>>
