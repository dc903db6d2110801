/*
 * Contract for adapters that accept an untyped list of items to show.
 */
package com.milanor.launchpad.adapter.base

interface IBindingAdapter {
    fun setItems(items: List<*>)
}
