/*
 * Contract for adapters that take paged data whose elements are T.
 */
package com.milanor.launchpad.adapter.base

import androidx.paging.PagingData

interface IBindingPageAdapter<T : Any> {
    fun submitPagingData(items: PagingData<T>)
}
