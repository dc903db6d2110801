/*
 * HistoryFragment calls onHistoryClosed when back is pressed while the history is not expanded.
 */
package com.milanor.launchpad.ui.fragments.apps

interface IHistoryDelegate {

    fun onHistoryClosed()

}
