/*
 * Back-press hook for fragments; returning true marks the press handled.
 */
package com.milanor.launchpad.ui.fragments.base

interface OnBackListener {

    fun onBackPressed(): Boolean
}
