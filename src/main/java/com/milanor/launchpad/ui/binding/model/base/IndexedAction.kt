/*
 * Action subtype with no added members, giving item view models a distinct item type.
 */
package com.milanor.launchpad.ui.binding.model.base

class IndexedAction<T, I>(first: T, second: I) : Action<T, I>(first, second)
