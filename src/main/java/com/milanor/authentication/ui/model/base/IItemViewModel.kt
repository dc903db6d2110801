/*
 * Item contract that asks only for update(); no member uses T.
 */
package com.milanor.authentication.ui.model.base

interface IItemViewModel<in T> {

    fun update()
}
